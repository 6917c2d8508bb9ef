package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One transaction row of a vendor's daily list.
 */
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

/**
 * What the row shows: the time, the payer's lunch card and the amount as formatted text ("1,250").
 */
@Keep
data class TransactionDataAttributes(
    @SerializedName("time")
    val time: String,
    @SerializedName("lunch_card_identifier")
    val luncCardIdentifier: String,
    @SerializedName("amount")
    val amount: String
)
