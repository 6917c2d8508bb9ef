package com.telrobex.android.library_base.extension

import androidx.annotation.Keep

@Keep
enum class Language(val value: String) {
    TH("th"),
    EN("en");

    /**
     * The same mapping as the extension below, but as a member of each constant.
     */
    fun languageCodeForNorrozo(): String =
        when (this) {
            TH -> "th"
            EN -> "en-US"
        }

    /**
     * This empty companion lets the extension below be called as
     * Language.convertLanguageToNorrozo.
     */
    companion object {
        /** The language whose code is given; any other code gives English. */
        fun fromCode(code: String): Language = values().firstOrNull { it.value == code } ?: EN
    }
}

/**
 * Codes other than "th" and "en" give an empty string.
 */
fun Language.Companion.convertLanguageToNorrozo(languageCode: String) : String = when (languageCode) {
    "th" -> "th"
    "en" -> "en-US"
    else -> ""
}
