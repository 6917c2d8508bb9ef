/*
 * Adapts one suspend call into the two-argument function shape a coroutine builder takes, so Java
 * code can start it.
 */
package app.support.ui

import android.content.Context
import com.telrobex.android.feature_support.ui.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opens the support conversation of the signed-in chat user (OpenNorrozoCoroutine); launched from
 * Java as the coroutine block (completion is the unused continuation slot).
 */
class OpenConversationTask(
    private val viewModel: SupportViewModel,
    private val context: Context,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Wraps the call in a suspend lambda and starts it on the caller's thread with no dispatcher;
     * it returns COROUTINE_SUSPENDED if the call suspends, and the continuation later gets the
     * result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { OpenNorrozoCoroutine(viewModel, context) }.startCoroutineUninterceptedOrReturn(continuation)
}
