/*
 * Combines SignUpAttributes and SignUpLocaleAndLanguage, which Gson writes as attributes and
 * locale_and_language inside SignUpRequest's data object.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpRequestData(
    @SerializedName("attributes")
    val attributes: SignUpAttributes,

    @SerializedName("locale_and_language")
    val localeAndLanguage: SignUpLocaleAndLanguage
)
