/*
 * Describes one entry of the response's included list as an id and type plus attributes, decoded
 * by Gson.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionIncluded(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: TransactionIncludedAttributes
)
