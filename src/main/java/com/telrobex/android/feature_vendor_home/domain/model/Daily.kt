/*
 * Gson model for one Int per weekday, keyed by three-letter English abbreviations. A key absent
 * from the JSON leaves that field at 0.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Daily(
    @SerializedName("Mon")
    val mon: Int,
    @SerializedName("Tue")
    val tue: Int,
    @SerializedName("Wed")
    val wed: Int,
    @SerializedName("Thu")
    val thu: Int,
    @SerializedName("Fri")
    val fri: Int,
    @SerializedName("Sat")
    val sat: Int,
    @SerializedName("Sun")
    val sun: Int
)
