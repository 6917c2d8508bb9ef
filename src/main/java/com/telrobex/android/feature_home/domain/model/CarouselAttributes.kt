/*
 * Describes a carousel slide: a title, the uri it leads to and four image variants named xs to lg,
 * all of them non-null.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CarouselAttributes(
    @SerializedName("title") val title: String,
    @SerializedName("uri") val uri: String,
    @SerializedName("image_xs") val imageXs: String,
    @SerializedName("image_sm") val imageSm: String,
    @SerializedName("image_md") val imageMd: String,
    @SerializedName("image_lg") val imageLg: String
)
