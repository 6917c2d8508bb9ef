/*
 * Groups pending terms and consents from the newer legal-terms payload, and either list may be
 * null.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MissingService(
    @SerializedName("terms_and_conditions") val termsAndCondition: List<MissingTerm>?,
    @SerializedName("consents") val consents: List<MissingConsent>?
)
