/*
 * Models the whole transaction response: the list of transactions, the included entries, the
 * pagination links and the daily, weekly and monthly meta values.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionResponse(
    @SerializedName("data")
    val data: List<TransactionData>,
    @SerializedName("included")
    val included: List<TransactionIncluded>,
    @SerializedName("links")
    val links: TransactionLinks,
    @SerializedName("meta")
    val meta: TransactionMeta
)
