/*
 * Top-level Gson model of a paged transaction list: data items, included entries, pagination links
 * and meta counts, each read from its matching JSON key.
 */
package com.telrobex.android.feature_vendor_home.domain.model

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
