/*
 * Loads the tip with the given id and publishes it in a Success copy of the current state; a
 * missing tip or field gives an empty title or content and a null uri.
 */
package app.home.ui

import app.data.state.Resource
import app.home.ui.model.TipOfTheDayUiModel
import com.telrobex.android.feature_home.ui.HomeViewModel

internal suspend fun HomeViewModel.fetchTipOfTheDay(tipId: String) {
    val tip = homeRepository.getTipOfTheDay(tipId)
    mutableResult.value = Resource.Success(
        currentState?.copy(
            tipOfTheDayData = TipOfTheDayUiModel(
                tip?.attributes?.title ?: "",
                tip?.attributes?.content ?: "",
                tip?.attributes?.uri
            )
        )
    )
}
