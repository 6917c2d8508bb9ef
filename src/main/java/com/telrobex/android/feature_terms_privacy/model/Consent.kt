/*
 * Gson model for one consent entry: an id and type plus optional ConsentAttribute details, all
 * nullable so absent keys parse as null.
 */
package com.telrobex.android.feature_terms_privacy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Consent(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("attributes") val attributes: ConsentAttribute?
)
