/*
 * Holds the three pieces of home screen data, each defaulting to null so a state can carry only
 * some of them.
 */
package app.home.ui

import app.home.ui.model.CarouselUiModel
import app.home.ui.model.LunchCardUiModel
import app.home.ui.model.TipOfTheDayUiModel

data class HomeViewState(
    val carousels: List<CarouselUiModel>? = null,
    val lunchCardData: List<LunchCardUiModel>? = null,
    val tipOfTheDayData: TipOfTheDayUiModel? = null
)
