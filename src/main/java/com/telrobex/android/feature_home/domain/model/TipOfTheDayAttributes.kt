/*
 * Carries a tip's title, content and uri, each read by Gson from the same-named JSON key.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TipOfTheDayAttributes(
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("uri")
    val uri: String
)
