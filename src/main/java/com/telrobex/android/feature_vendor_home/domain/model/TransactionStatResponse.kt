/*
 * Gson model of a statistics response whose single data field holds a Data object.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionStatResponse(
    @SerializedName("data")
    val data: Data
)
