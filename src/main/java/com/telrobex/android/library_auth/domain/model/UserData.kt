/*
 * Gson model of the main resource in a profile response: id and type strings, with UserAttributes
 * nested under "attributes" and Meta under "meta".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserData(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: UserAttributes,
    @SerializedName("meta") val meta: Meta,
)
