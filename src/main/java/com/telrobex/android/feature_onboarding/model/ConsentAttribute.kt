/*
 * Gson-mapped consent details: titles per language, position, a required flag and content URLs,
 * with helpers that build the displayed title.
 */
package com.telrobex.android.feature_onboarding.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentAttribute
(
@SerializedName("title_en")
      var titleEn: String?,
@SerializedName("title_th")
    var titleTh: String?,
@SerializedName("position")
    val position: Int?,
@SerializedName("required")
    val required: Boolean?,
@SerializedName("content_en_url")
      val contentEnUrl : String?,
@SerializedName("content_th_url")
       val contentThUrl : String?
) {

    fun title(isThai: Boolean): String? {
        return if (isThai) titleTh else titleEn
    }

    /**
     * prepend requiredText to the title when it is required
     */
    fun getExpandedTitle(requiredText: String, isThai: Boolean): String {
        // Example: required=true, requiredText="*", title "Agree" gives "* Agree"; when not
        // required the result keeps a leading space, " Agree".
        return "${if (required == true) requiredText else ""} ${title(isThai)}"
    }
}
