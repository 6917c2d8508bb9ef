/*
 * Payer or payee reference as Gson reads it: a string id plus a type.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionResponsePayerPayeeData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
