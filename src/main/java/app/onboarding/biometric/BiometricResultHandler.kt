/*
 * Handles the biometric result. When the message is null or blank, it stores IS_ALLOW_BIOMETRIC as
 * true and opens the permission screen; a non-blank message changes nothing.
 */
package app.onboarding.biometric

import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricFragment

class BiometricResultHandler(
    private val fragment: BiometricFragment,
) : (String?, Int?) -> Unit {
    override fun invoke(message: String?, errorCode: Int?) {
        // No error message: remember the biometric opt-in and continue to permissions.
        if (message.isNullOrBlank()) {
            fragment.viewModel.userRepository.cache.preferences.put("IS_ALLOW_BIOMETRIC", true)
            fragment.navController.navigate(R.id.action_biometricFragment_to_permissionFragment, null)
        }
    }
}
