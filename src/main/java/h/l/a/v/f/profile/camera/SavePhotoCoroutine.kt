package h.l.a.v.f.profile.camera

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel

internal suspend fun CameraViewModel.savePhotoCoroutine() {
    try {
        userRepository.changeAvatar(outputFile!!)
    }catch (e: Exception){
        e.printStackTrace()
    }
    // Runs whether or not the avatar change threw, so the screen always closes afterwards.
    mutableResult.postValue(Resource.Success(null))
    this.onBackPressed()
}
