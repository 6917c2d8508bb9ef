/*
 * Display data for one blog post, with cover images in four sizes and optional HTML content.
 */
package app.home.ui.model

import java.util.Date

data class BlogUiModel(
    val id: String,
    val title: String,
    val summary: String,
    val publishedAt: Date,
    val coverXs: String,
    val coverSm: String,
    val coverMd: String,
    val coverLg: String,
    val contentHtml: String?,
)
