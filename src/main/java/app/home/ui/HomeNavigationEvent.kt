/*
 * Lists the destinations the home screen can be sent to. Most are singletons with no data; only
 * transaction history carries the chosen card and only the web view carries a URL.
 */
package app.home.ui

import app.home.ui.model.LunchCardUiModel

sealed class HomeNavigationEvent {
    object NavigateToBlankEvent : HomeNavigationEvent()
    object NavigateToAltEvent : HomeNavigationEvent()
    object NavigateToDefaultEvent : HomeNavigationEvent()
    object NavigateToLoanDetailsEvent : HomeNavigationEvent()
    object NavigateToServiceTermEvent : HomeNavigationEvent()

    data class NavigateToTransactionHistoryEvent(val cardUiModel: LunchCardUiModel) :
        HomeNavigationEvent()

    data class NavigateToWebViewEvent(val url: String) : HomeNavigationEvent()
}
