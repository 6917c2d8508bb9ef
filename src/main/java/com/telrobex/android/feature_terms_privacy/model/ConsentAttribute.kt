/*
 * Holds one consent item as parsed by Gson: paired _en and _th titles and content URLs, a
 * position, a required flag and the current approval state. It builds the display title from
 * whichever language pair the caller selects.
 */
package com.telrobex.android.feature_terms_privacy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentAttribute(

    @SerializedName("title_en") var titleEn: String?,
    @SerializedName("title_th") var titleTh: String?,
    @SerializedName("position") val position: Int?,
    @SerializedName("required") val required: Boolean?,
    @SerializedName("current_approval") val currentApproval: Boolean?,
    @SerializedName("content_en_url") val contentEnUrl: String?,
    @SerializedName("content_th_url") val contentThUrl: String?
) {

    /* =======================================================================================================
     * Public
     * ======================================================================================================= */



    fun getExpandedTitle(requiredText: String, isTh: Boolean): String {
        // Prefixes requiredText only when required is exactly true, otherwise a leading space
        // remains, e.g. " Terms"; a null title renders as "null".
        return "${if (required == true) requiredText else ""} ${title(isTh)}"
    }

    fun title(isTh: Boolean): String? {
        return if (isTh) titleTh else titleEn
    }
}
