/*
 * Carries what a blog entry shows: title, summary, publication date, four cover image variants
 * named xs to lg, and three content forms.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Date

@Keep
data class BlogAttributes(
    @SerializedName("title") val title: String,
    @SerializedName("summary") val summary: String,
    @SerializedName("published_at") val publishedAt: Date,
    @SerializedName("cover_xs") val coverXs: String,
    @SerializedName("cover_sm") val coverSm: String,
    @SerializedName("cover_md") val coverMd: String,
    @SerializedName("cover_lg") val coverLg: String,
    @SerializedName("content_html") val contentHtml: String?,
    @SerializedName("content_fragment") val contentFragment: String?,
    @SerializedName("content_plain") val contentPlain: String?
)
