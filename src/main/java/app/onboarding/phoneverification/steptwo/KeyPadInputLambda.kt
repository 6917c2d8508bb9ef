/*
 * Forwards each key pressed on the keypad to the fragment's view model as an OnKeyPadEvent, one
 * event per key.
 */
package app.onboarding.phoneverification.steptwo

import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment

class KeyPadInputLambda(private val fragment: PhoneVerificationStepTwoFragment) : (String) -> Unit {

    override fun invoke(key: String) {
        fragment.viewModel.onIntent(PhoneVerificationEvent.OnKeyPadEvent(key))
    }
}
