/*
 * Wraps savePhotoCoroutine of a given CameraViewModel as a one-argument function that starts it as
 * a coroutine.
 */
package h.l.a.v.f.profile.camera

import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads the confirmed photo and closes the camera; launched from Java as the view model's request block
 * (completion is the unused continuation slot).
 */
class ConfirmPhotoTask(
    private val model: CameraViewModel,
    completion: Continuation<*>?
) : (Continuation<Unit>) -> Any? {

    /**
     * Nothing is dispatched: the call begins on the invoking thread and resumes continuation when
     * it finishes.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        suspend { model.savePhotoCoroutine() }.startCoroutineUninterceptedOrReturn(continuation)
}
