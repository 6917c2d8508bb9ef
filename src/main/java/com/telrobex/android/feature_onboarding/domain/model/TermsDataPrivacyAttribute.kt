/*
 * Holds a terms document's content as English and Thai URLs, HTML, a fragment and plain text, all
 * mapped by Gson. contentUrl picks the URL for the current language.
 */
package com.telrobex.android.feature_onboarding.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermsDataPrivacyAttribute
(
        @SerializedName("content_en_url")
          val contentEnUrl : String? = defaultEnUrl,
        @SerializedName("content_th_url")
         val contentThUrl : String? = defaultThUrl,
        @SerializedName("content_html")
        val contentHtml : String? = "",
        @SerializedName("content_fragment")
        val contentFragment : String? = "",
        @SerializedName("content_plain")
        val contentPlain : String? = ""

) {

    fun contentUrl(isThai: Boolean): String {
        // A null in the chosen language's field gives an empty string; it does not fall back to
        // the other language.
        return (if (isThai) contentThUrl else contentEnUrl) ?: ""
    }

    companion object {
        const val defaultEnUrl = "https://staging.terms-host.example/terms/tc_rule_content_en.html"
        const val defaultThUrl = "https://staging.terms-host.example/terms/tc_rule_content_th.html"
    }
}
