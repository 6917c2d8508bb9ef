/*
 * Gson model of response meta carrying three integer counts keyed daily, weekly and monthly.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionMeta(
    @SerializedName("daily")
    val daily: Int,
    @SerializedName("weekly")
    val weekly: Int,
    @SerializedName("monthly")
    val monthly: Int,
)
