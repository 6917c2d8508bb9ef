/*
 * Carries the response meta as three integers read from the "daily", "weekly" and "monthly" JSON
 * keys.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionMeta(
    @SerializedName("daily")
    val daily: Int,
    @SerializedName("weekly")
    val weekly: Int,
    @SerializedName("monthly")
    val monthly: Int
)
