/*
 * Uploads the given avatar file, then reloads the profile and posts success; an upload that throws
 * skips both.
 */
package h.l.a.v.f.profile

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel
import java.io.File

suspend fun ProfileSettingsViewModel.saveAvatarCoroutine(avatarFile: File) {

    userRepository.changeAvatar(avatarFile)
    loadProfile()
    mutableResult.postValue(Resource.Success(null))
}
