package app.home.applyloan

import app.data.state.Resource.Success
import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel

suspend fun ApplyLoanViewModel.openMandatoryCourse() {
    val token = userRepository.getTokenForLearning()
    // The query starts with '?', so redirectBaseUrl must not already contain a query.
    val url = token.redirectBaseUrl + String.format("?userid=%s&landingpage=course", token.userId)
    mutableResult.value = Success(currentData())
    mutableMessages.value = NavAction.NavigateToWebView(url)
}
