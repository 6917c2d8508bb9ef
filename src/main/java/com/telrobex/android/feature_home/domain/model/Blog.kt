/*
 * Holds one blog entry as Gson maps it from JSON, with its displayed details nested in
 * BlogAttributes.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Blog(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: BlogAttributes
)
