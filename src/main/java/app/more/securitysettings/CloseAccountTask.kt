/*
 * Gives the close-account confirmation the two-argument shape of a launch block: a scope and a
 * continuation go in, and a result or the suspension marker comes out.
 */
package app.more.securitysettings

import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs ConfirmCloseAccountAction once the close-account dialog is confirmed; launched from Java as
 * the coroutine block (completion is the unused continuation slot).
 */
class CloseAccountTask(
    private val fragment: SecuritySettingsFragment,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * The scope is not used. The action object is created inside the lambda, so each invocation
     * builds its own.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { ConfirmCloseAccountAction(fragment)() }.startCoroutineUninterceptedOrReturn(continuation)
}
