/*
 * Pairs alias attributes with a type that defaults to "user"; Gson writes them under the keys
 * "type" and "attributes".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeDisplayNameRequestData(
    @SerializedName(value = "type")
    val type: String = "user",
    @SerializedName(value = "attributes")
    val attributes: ChangeDisplayNameRequestDataAttributes
)
