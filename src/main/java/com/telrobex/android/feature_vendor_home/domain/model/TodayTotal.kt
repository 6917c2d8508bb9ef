package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Today's takings in the vendor stats: the date as the server formats it and the sum.
 */
@Keep
data class TodayTotal(
    @SerializedName("date")
    val date: String,
    @SerializedName("total")
    val total: Int
)
