/*
 * Holds one tip entry as Gson maps it from JSON, with an id, a type and a TipOfTheDayAttributes
 * body.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TipOfTheDay(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: TipOfTheDayAttributes
)
