/*
 * Turns one loadUrl call into a no-argument suspend block, so each retry runs it afresh. The
 * continuation parameter is ignored.
 */
package app.learning

import com.telrobex.android.feature_learning.ui.LearningViewModel
import kotlin.coroutines.Continuation

/**
 * The retry button's request: asks for the learning page's URL again.
 */
class TokenForLearningContinuation(
    private val viewModel: LearningViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadUrl()
}
