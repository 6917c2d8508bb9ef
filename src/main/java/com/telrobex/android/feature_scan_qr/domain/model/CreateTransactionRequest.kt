/*
 * Top-level body for creating a transaction, with all content placed under a single "data" key
 * when Gson serializes it.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionRequest(
    @SerializedName("data")
    val data: CreateTransactionRequestData,
)
