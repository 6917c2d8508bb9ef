/*
 * Saves the typed email by turning empty input into null, wrapping it in the nested request model
 * and awaiting the repository call. It then reports success and posts the Done navigation.
 */
package app.profile.change_email.state

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel
import com.telrobex.android.library_auth.domain.model.ChangeEmailRequest
import com.telrobex.android.library_auth.domain.model.ChangeEmailRequestData
import com.telrobex.android.library_auth.domain.model.ChangeEmailRequestDataAttributes

suspend fun ChangeEmailViewModel.onSave() {
        // An empty input is sent as no email
        val email = email.value.takeUnless {
            it == ""
        }
        val request = ChangeEmailRequest(ChangeEmailRequestData(attributes = ChangeEmailRequestDataAttributes(email = email)))
        // Success and navigation are set only after this call returns; if it throws, neither is
        // posted.
        userRepository.changeEmail(request)

        mutableResult.value = Resource.Success(null)
        mutableMessages.value = ChangeEmailNavigation.ChangeEmailNavigationDone
    }
