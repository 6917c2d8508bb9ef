/*
 * Identifies one party by an id and a type string, both required and written as given.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionRequestPayerPayeeData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
)
