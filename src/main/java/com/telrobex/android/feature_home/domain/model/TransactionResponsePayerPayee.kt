/*
 * Gson model for a wrapper whose "data" field holds one payer or payee record.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionResponsePayerPayee(
  @SerializedName("data") val data: TransactionResponsePayerPayeeData,
)
