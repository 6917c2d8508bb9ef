/*
 * Forwards each keypad string from the verify-code fragment to that fragment's view model as a
 * keypad event.
 */
package app.profile.change_mobile.state

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment

class ChangeMobileVerifyCodeInputHandler(private val fragment: ChangeMobileVerifyCodeFragment) :
    (String) -> Unit {
    override fun invoke(value: String) {
        with(fragment) {
            viewModel.handleIntent(EnterNumberEvent.OnKeyPadEvent(value))
        }
    }
}
