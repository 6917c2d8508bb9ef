/*
 * Gson model of one error entry: numeric status, title and detail text.
 */
package com.telrobex.android.library_base.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkError(
    @SerializedName("status") val status : Int,
    @SerializedName("title") val title : String,
    @SerializedName("detail") val detail : String
)
