/*
 * Holds the transaction's fields. Each one is written under the snake_case JSON name set by its
 * SerializedName annotation, so renaming a Kotlin property does not change the JSON.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionRequestAttributes(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("performed_at")
    val performedAt: Long,
    @SerializedName("company_id")
    val companyId: Int,
    @SerializedName("lunch_card_identifier")
    val lunchCardIdentifier: String,
    @SerializedName("shopname")
    val shopName: String,
    @SerializedName("payer_device_uid")
    val payerDeviceUid: String,
    @SerializedName("payee_device_uid")
    val payeeDeviceUid: String,
    @SerializedName("reference")
    val reference: String,
)
