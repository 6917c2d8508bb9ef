/*
 * Holds the nullable alias that Gson serializes under the JSON key "alias".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeDisplayNameRequestDataAttributes(
    @SerializedName(value = "alias")
    val alias: String?
)
