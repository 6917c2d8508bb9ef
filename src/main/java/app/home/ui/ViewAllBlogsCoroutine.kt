/*
 * Suspend call that fetches a learning token, builds a blog landing URL from it, republishes the
 * current state as a success, and then emits a web view navigation event.
 */
package app.home.ui

import com.telrobex.android.feature_home.ui.HomeViewModel
import app.data.state.Resource

internal class ViewAllBlogsCoroutine(
    private val model: HomeViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {

        val response = model.userRepository.getTokenForLearning()

        // format fills only the query literal, and the base URL is prepended afterwards.
        val url = response.redirectBaseUrl + "?userid=%s&landingpage=blog".format(response.userId)

        // The cast throws if currentData is not a HomeViewState.
        model.mutableResult.value = Resource.Success(model.currentData() as HomeViewState)
        model.mutableMessages.value = HomeNavigationEvent.NavigateToWebViewEvent(url)
    }
}
