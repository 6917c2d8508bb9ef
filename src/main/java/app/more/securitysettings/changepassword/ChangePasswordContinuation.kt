/*
 * Submits a password change, then marks the change as successful on the view model. The request
 * combines the username from the repository, both password inputs and the device's Android ID.
 */
package app.more.securitysettings.changepassword

import android.provider.Settings
import app.data.state.Resource
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel
import com.telrobex.android.library_auth.domain.model.ChangePasswordRequest

class ChangePasswordContinuation(
    private val viewModel: ChangePasswordViewModel,
) {
    suspend operator fun invoke() {
        val username = viewModel.userRepository.getUsername()
        // Both inputs must be set before invoke, because a null value throws NullPointerException
        // here.
        val password = viewModel.passwordInput.value!!
        val newPassword = viewModel.passwordStrengthInput.value!!
        val deviceIdentifier = Settings.Secure.getString(viewModel.context.contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.userRepository.changePassword(
            request = ChangePasswordRequest(
                userName = username,
                password = password,
                newPassword = newPassword,
                uid = deviceIdentifier,
            ),
        )
        // Reached only if changePassword returns without throwing, and the result is set before
        // the UI state.
        viewModel.mutableResult.value = Resource.Success(null)
        viewModel.messages.value = ChangePasswordUiState.NavigateToSuccess
    }
}
