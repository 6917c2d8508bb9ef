package h.l.a.v.f.profile

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel

suspend fun ProfileSettingsViewModel.loadProfileCoroutine() {

    // Success is posted only after this call returns; an exception skips it.
    userRepository.getUserProfile()
    // show what the server now holds (a number changed elsewhere, say), as the avatar upload does
    loadProfile()
    mutableResult.postValue(Resource.Success(null))
}
