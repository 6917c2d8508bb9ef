/*
 * Same course link flow as the loan screen, but on the home view model, which posts a home
 * navigation event carrying the built URL.
 */
package app.home.ui

import app.data.state.Resource.Success
import com.telrobex.android.feature_home.ui.HomeViewModel

suspend fun HomeViewModel.openMandatoryCourse() {
    val token = userRepository.getTokenForLearning()
    val url = token.redirectBaseUrl +String.format("?userid=%s&landingpage=course", token.userId)
    mutableResult.value = Success(currentData())
    mutableMessages.value = HomeNavigationEvent.NavigateToWebViewEvent(url)
}
