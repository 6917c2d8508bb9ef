/*
 * Waits briefly and then sends the More fragment to its home screen, packaged as a function that
 * starts that suspend work on a given continuation.
 */
package app.more.main

import com.telrobex.android.feature_more.ui.more.MoreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Launched from Java as the coroutine block; completion is the unused continuation slot. */
final class MoreLogoutCoroutine (
    private val fragment: MoreFragment,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Runs kick on the given continuation without dispatching; it returns COROUTINE_SUSPENDED
     * while the delay is pending.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { kick() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun kick() {
        // If the scope is cancelled during these 200 ms, delay throws and navigateToHome is never
        // called.
        delay(200)
        fragment.navigateToHome()
    }

}
