/*
 * Links a transaction to its two parties, and because payer and payee share one type, each side
 * nests the same id and type structure.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionRequestRelationships(
    @SerializedName("payer")
    val payer: CreateTransactionRequestPayerPayee,
    @SerializedName("payee")
    val payee: CreateTransactionRequestPayerPayee,
)
