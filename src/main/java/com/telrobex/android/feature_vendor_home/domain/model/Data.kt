/*
 * Gson model for a JSON object with id, type and nested attributes. Gson does not enforce Kotlin
 * non-null types.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: Attributes
)
