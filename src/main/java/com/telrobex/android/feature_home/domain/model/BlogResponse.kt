/*
 * Pairs one page of blog entries with the links used to reach other pages.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlogResponse(
    @SerializedName("data") val data: List<Blog>,
    @SerializedName("links") val links: BlogLinks
)
