/*
 * Turns the camera buttons' effects into states on the base class's mutable messages, which the
 * fragment observes.
 */
package com.telrobex.android.feature_more.ui.profile_settings.camera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import h.l.a.v.f.profile.camera.CameraEffect
import h.l.a.v.f.profile.camera.CameraState
import java.io.File

/**
 * Camera screen: the layout's three buttons send CameraEffect values (close, shutter, save) and the
 * fragment's CameraStateObserver acts on the CameraState each one posts.
 */
class CameraViewModel(val userRepository: UserRepository) : BaseViewModel<Unit, CameraState>() {

    // The photo last saved by the capture, uploaded on confirm
    @JvmField
    var outputFile: File? = null

    // True once a photo is shown: the layout then swaps the preview for the save button
    @JvmField
    val photoTaken = MutableLiveData(false)

    /**
     * The same LiveData object as photoTaken, so loading is true exactly while a photo is shown.
     */
    @JvmField
    val loading: LiveData<Boolean> = photoTaken

    /**
     * Uses setValue, so it must be called on the main thread, as click bindings are.
     */
    fun handleIntent(intent: CameraEffect) {
        when (intent) {
            CameraEffect.Idle -> mutableMessages.value = CameraState.Back
            CameraEffect.Failure -> mutableMessages.value = CameraState.TakePhoto
            CameraEffect.Success -> mutableMessages.value = CameraState.Confirm
        }
    }

    /**
     * postValue may be called from any thread; the state reaches observers later on the main
     * thread.
     */
    fun onBackPressed() {
        mutableMessages.postValue(CameraState.Back)
    }
}
