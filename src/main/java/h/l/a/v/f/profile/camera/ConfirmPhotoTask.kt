package h.l.a.v.f.profile.camera

import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads the confirmed photo and closes the camera; launched from Java as the coroutine block
 * (completion is the unused continuation slot).
 */
class ConfirmPhotoTask(
    private val model: CameraViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { model.savePhotoCoroutine() }.startCoroutineUninterceptedOrReturn(continuation)
}
