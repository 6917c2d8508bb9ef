/*
 * Display data for a daily tip; its link uri is optional.
 */
package app.home.ui.model

data class TipOfTheDayUiModel(
    val title: String,
    val content: String,
    val uri: String?,
)
