/*
 * Gson model of an error body that holds its list of error entries.
 */
package com.telrobex.android.library_base.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NetworkErrorWrapper(
    @SerializedName("errors") val errors : List<NetworkError>
)
