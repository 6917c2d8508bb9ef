/*
 * Builds the mandatory course link from the learning token, marks the current data as a success,
 * then posts a navigation action that opens the link in a web view. The continuation class runs
 * this flow as a suspend function object for the given view model.
 */
package app.home.applyloan

import kotlin.coroutines.Continuation
import app.data.state.Resource.Success
import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel

suspend fun ApplyLoanViewModel.openMandatoryCourse() {
    val token = userRepository.getTokenForLearning()
    // Example: userId 42 appends ?userid=42&landingpage=course to the redirect base URL.
    val url = token.redirectBaseUrl + String.format("?userid=%s&landingpage=course", token.userId)
    mutableResult.value = Success(currentData())
    mutableMessages.value = NavAction.NavigateToWebView(url)
}

/**
 * The mandatory course request, as the board page starts it for a verified user.
 */
class ApplyLoanOpenCourseContinuation(
    private val viewModel: ApplyLoanViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.openMandatoryCourse()
}
