/*
 * Carries feature flags and two forms of pending legal items: an older flat list of type names and
 * a newer nested block of terms and consents, from which the helpers derive what is still
 * outstanding.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Meta(
    @SerializedName("features")
    val features: List<Map<String, Boolean>>,
    @SerializedName("missing_service_legal_terms")
    val missingServiceLegalTerms: List<String>,
    @SerializedName("missing_service_legal_terms_new")
    val missingServiceLegalTermsNew: MissingService?,
) {
    private fun containType(type: String): Boolean =
        missingServiceLegalTerms.any { it == type }

    /**
     * Checks the flat list in fixed priority, so a list holding both consents and privacy_policy
     * yields privacy_policy; null when none of the three names is present.
     */
    fun missingType(): String? {
        return when {
            containType("privacy_policy") -> "privacy_policy"
            containType("terms_and_condition") -> "terms_and_condition"
            containType("consents") -> "consents"
            else -> null
        }
    }

    val missingConsents: List<MissingConsent>?
        get() = missingServiceLegalTermsNew?.consents
    /**
     * Exposes only the first pending term, and is null when the block or its list is null or
     * empty.
     */
    val nextMissingTerm: MissingTerm?
        get() = missingServiceLegalTermsNew?.termsAndCondition?.firstOrNull()

    /**
     * Reads only the newer nested block, so names in the older flat list do not make this true.
     */
    fun hasMissingServiceTerm(): Boolean =
        !missingConsents.isNullOrEmpty() || nextMissingTerm != null
}
