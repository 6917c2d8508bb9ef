/*
 * Holds one carousel item as Gson maps it from JSON, with its title, target uri and images in
 * CarouselAttributes.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Carousel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: CarouselAttributes
)
