/*
 * Lists the taps the home screen can report; only the lunch card tap carries data, the tapped
 * card's model.
 */
package app.home.ui

import app.home.ui.model.LunchCardUiModel

sealed class HomeClickEvent {
    object OnEmptyClickEvent : HomeClickEvent()
    object OnBlankClickEvent : HomeClickEvent()
    data class OnClickLunchCardEvent(val cardUiModel: LunchCardUiModel) : HomeClickEvent()
    object OnNoopClickEvent : HomeClickEvent()
    object OnAltClickEvent : HomeClickEvent()
}
