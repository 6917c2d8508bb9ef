/*
 * Wraps one party reference under a "data" key, and the relationships object holds one of these
 * for the payer and one for the payee.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionRequestPayerPayee(
    @SerializedName("data")
    val data: CreateTransactionRequestPayerPayeeData,
)
