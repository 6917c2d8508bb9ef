/*
 * Request body carrying the chosen language under the JSON key lang.
 */
package com.telrobex.android.feature_more.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateLanguageRequest(
  @SerializedName("lang")
  val lang: String
)
