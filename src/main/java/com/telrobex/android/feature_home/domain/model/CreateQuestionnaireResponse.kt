/*
 * Reads the reply to a questionnaire creation request; both the url and the description are
 * nullable, so check each.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateQuestionnaireResponse(
    @SerializedName("questionnaire_url") val questionnaireUrl: String?,
    @SerializedName("description") val description: String?
)
