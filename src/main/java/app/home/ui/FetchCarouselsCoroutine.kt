/*
 * Loads carousels from the home repository and maps each to a CarouselUiModel with four image
 * URLs, each the CDN base plus one size variant. The list is published as a Success copy of the
 * current state. FetchCarouselsCoroutine wraps the call as a suspend lambda and ignores its
 * continuation argument.
 */
package app.home.ui

import app.data.state.Resource
import kotlin.coroutines.Continuation
import app.home.ui.model.CarouselUiModel
import com.telrobex.android.feature_home.ui.HomeViewModel

internal suspend fun HomeViewModel.fetchCarousels() {

    val results = homeRepository.getCarousels().map { carousel ->
        CarouselUiModel(
            carousel.attributes.title,
            carousel.attributes.uri,
            "https://cdn.example/" + carousel.attributes.imageXs,
            "https://cdn.example/" + carousel.attributes.imageSm,
            "https://cdn.example/" + carousel.attributes.imageMd,
            "https://cdn.example/" + carousel.attributes.imageLg
        )
    }

    // When currentState is null, the copy is null too and Success carries null.
    mutableResult.value = Resource.Success(currentState?.copy(carousels = results))

}

/**
 * The carousel request the home view model starts when it is created.
 */
class FetchCarouselsCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.fetchCarousels()
}
