/*
 * Gson-mapped consent item in which every field is nullable, so absent keys must be handled.
 */
package com.telrobex.android.feature_onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Consent
(
@SerializedName("id")
      val id : String?,
@SerializedName("type")
     val type : String?,
@SerializedName("attributes")
    val attributes : ConsentAttribute?

)
