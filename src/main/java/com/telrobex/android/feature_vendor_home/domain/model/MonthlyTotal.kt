/*
 * Gson model pairing a name with an Int total, read from keys name and total.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MonthlyTotal(
    @SerializedName("name")
    val name: String,
    @SerializedName("total")
    val total: Int
)
