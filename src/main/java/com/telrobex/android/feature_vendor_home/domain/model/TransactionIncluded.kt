/*
 * Gson model for one entry of a response's included list, pairing an id and type string with
 * attributes that carry a uuid.
 */
package com.telrobex.android.feature_vendor_home.domain.model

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
