/*
 * Gson-mapped attributes of a created transaction, with shop name, amount and performed-at time
 * all kept as the raw JSON strings.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionResponseAttributes(
        @SerializedName("shopname")
        val shopName: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("performed_at")
        val performedAt: String
)
