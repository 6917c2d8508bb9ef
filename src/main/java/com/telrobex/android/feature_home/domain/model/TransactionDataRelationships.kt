/*
 * Links a transaction to its payer and payee, which share one type and are read from the "payer"
 * and "payee" keys.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionDataRelationships(
    @SerializedName("payer")
    val payer: TransactionResponsePayerPayee,
    @SerializedName("payee")
    val payee: TransactionResponsePayerPayee
)
