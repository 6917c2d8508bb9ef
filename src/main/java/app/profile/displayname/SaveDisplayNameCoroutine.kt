/*
 * Sends the current display name to the user repository in a nested request, then posts success to
 * the result and resets the messages state to Idle.
 */
package app.profile.displayname

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel
import com.telrobex.android.library_auth.domain.model.ChangeDisplayNameRequest
import com.telrobex.android.library_auth.domain.model.ChangeDisplayNameRequestData
import com.telrobex.android.library_auth.domain.model.ChangeDisplayNameRequestDataAttributes

internal suspend fun ChangeDisplayNameViewModel.saveDisplayNameCoroutine() {
        val request = ChangeDisplayNameRequest(ChangeDisplayNameRequestData(attributes = ChangeDisplayNameRequestDataAttributes(displayName.value)))
        userRepository.changeDisplayName(request)
        // Reached only if changeDisplayName returns without throwing; an exception skips both
        // updates.
        mutableResult.postValue(Resource.Success(null))
        mutableMessages.value = DisplayNameState.Idle
}
