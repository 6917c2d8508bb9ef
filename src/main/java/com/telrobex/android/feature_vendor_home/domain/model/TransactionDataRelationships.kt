/*
 * Gson model holding the payer and payee references of a transaction, each wrapping an id and
 * type.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionDataRelationships(
    @SerializedName("payer")
    val payer: TransactionResponsePayerPayee,
    @SerializedName("payee")
    val payee: TransactionResponsePayerPayee,
)
