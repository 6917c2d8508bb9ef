/*
 * Top-level sign-up body that nests SignUpRequestData under the JSON key data.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpRequest(
    @SerializedName("data")
    val data: SignUpRequestData
)
