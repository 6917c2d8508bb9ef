/*
 * Holds the content fields of a terms or privacy document as read by Gson, and picks the English
 * or Thai content URL for display.
 */
package com.telrobex.android.feature_terms_privacy.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsDataPrivacyAttribute(
        @field:SerializedName("content_en_url")
    val contentEnUrl: String? = defaultEnUrl,
        @field:SerializedName("content_th_url")
    val contentThUrl: String? = defaultThUrl,
        @field:SerializedName("content_html")
    val contentHtml: String? = "",
        @field:SerializedName("content_fragment")
    val contentFragment: String? = "",
    @SerializedName("content_plain")
    val contentPlain: String? = ""
) {
    /**
     * Returns the Thai URL when isThai is true and the English one otherwise; a null field gives
     * an empty string, so callers always get a non-null value.
     */
    fun contentUrl(isThai: Boolean): String {
        val url = if (isThai) contentThUrl else contentEnUrl
        return url ?: ""
    }

    companion object {
        const val defaultEnUrl = "https://staging.terms.example/terms/tc_rule_content_en.html"
        const val defaultThUrl = "https://staging.terms.example/terms/tc_rule_content_th.html"
    }
}
