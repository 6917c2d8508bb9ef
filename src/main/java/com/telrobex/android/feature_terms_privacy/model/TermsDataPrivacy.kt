/*
 * Gson-mapped terms record pairing an id and type with its TermsDataPrivacyAttribute; @Keep
 * preserves it for reflective binding.
 */
package com.telrobex.android.feature_terms_privacy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsDataPrivacy(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("attributes") val attributes: TermsDataPrivacyAttribute
)
