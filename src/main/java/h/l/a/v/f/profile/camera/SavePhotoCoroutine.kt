package h.l.a.v.f.profile.camera

import app.data.state.Resource
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel

internal suspend fun CameraViewModel.savePhotoCoroutine() {
    try {
        userRepository.changeAvatar(outputFile!!)
    }catch (e: Exception){
        e.printStackTrace()
        // A failed upload ends as the request's error; the photo stays to be saved again
        throw e
    }
    mutableResult.postValue(Resource.Success(null))
    this.onBackPressed()
}
