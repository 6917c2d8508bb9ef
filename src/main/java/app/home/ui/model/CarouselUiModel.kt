/*
 * Display data for a carousel slide: title, target uri and four image sizes.
 */
package app.home.ui.model

data class CarouselUiModel(
    val title: String,
    val uri: String,
    val imageXs: String,
    val imageSm: String,
    val imageMd: String,
    val imageLg: String,
)
