/*
 * Gson wrapper placing a payer or payee reference under a data key.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionResponsePayerPayee(
    @SerializedName("data")
    val data: TransactionResponsePayerPayeeData
)
