/*
 * Holds a code, its code_verifier, a provider and a code_type as strings, which Gson maps to those
 * snake_case JSON keys.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpIdentityData(
    @SerializedName("code")
    val code: String,

    @SerializedName("code_verifier")
    val codeVerifier: String,

    @SerializedName("provider")
    val provider: String,

    @SerializedName("code_type")
    val codeType: String
)
