/*
 * Holds one transaction entry: an id and type, its attributes, and the payer and payee
 * relationships, each decoded by Gson from nested JSON.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: TransactionDataAttributes,
    @SerializedName("relationships")
    val relationships: TransactionDataRelationships
)
