/*
 * Packages one call, saving the given file as the avatar, as a one-argument function that starts
 * it as a coroutine.
 */
package h.l.a.v.f.profile

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Uploads the picked or captured avatar; launched from Java as the view model's request block (completion is
 * the unused continuation slot).
 */
class UpdateProfileImageTask(
    private val model: ProfileSettingsViewModel,
    private val file: File,
    completion: Continuation<*>?
) : (Continuation<Unit>) -> Any? {

    /**
     * Runs saveAvatarCoroutine on the calling thread until it first suspends, returning
     * COROUTINE_SUSPENDED or the result.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        suspend { model.saveAvatarCoroutine(file) }.startCoroutineUninterceptedOrReturn(continuation)
}
