/*
 * Pairs the locale and lang strings that SignUpRequestData sends alongside the sign-up attributes.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpLocaleAndLanguage(
    @SerializedName("locale")
    val locale: String,

    @SerializedName("lang")
    val lang: String
)
