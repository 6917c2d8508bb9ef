package app.onboarding.signup

import app.core.prefs.KeyboardPopup
import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment

/**
 * Keyboard height listener for the sign-up screen; each change is passed to DebouncedIndexUpdate.
 */
class SignUpRetryCallback(private val fragment: SignUpFragment) :
    KeyboardPopup.KeyboardHeightListener {

    override fun onHeightChanged(height: Int) {
        // Handle the new height on the layout's message queue.
        fragment.binding.root.post(DebouncedIndexUpdate(fragment, height))
    }
}
