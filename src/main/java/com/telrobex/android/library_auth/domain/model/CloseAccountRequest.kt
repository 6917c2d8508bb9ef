/*
 * Body that carries only the otp string, which Gson serializes under the key "otp".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CloseAccountRequest(
    @SerializedName("otp")
    val otp: String
)
