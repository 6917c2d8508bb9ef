package app.home.ui

import app.data.state.Resource
import app.home.ui.model.CarouselUiModel
import com.telrobex.android.feature_home.ui.HomeViewModel

internal suspend fun HomeViewModel.fetchCarousels() {

    // Each of the four image sizes gets the same CDN base prefixed to its path.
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

    // If currentState is null, Success carries null and the fetched carousels are dropped.
    mutableResult.value = Resource.Success(currentState?.copy(carousels = results))

}
