/*
 * Gson-mapped terms or privacy document, holding its id, its type and nested attributes, with JSON
 * key names pinned by SerializedName.
 */
package com.telrobex.android.feature_onboarding.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsDataPrivacy
(
        @SerializedName("id")
          val id : String,
        @SerializedName("type")
         val type : String,
        @SerializedName("attributes")
        val attributes : TermsDataPrivacyAttribute

)
