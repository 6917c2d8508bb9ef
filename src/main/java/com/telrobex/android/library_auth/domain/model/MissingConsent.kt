/*
 * Describes one consent still owed, with an id, English and Thai titles and content links, and a
 * required flag, all nullable so missing JSON keys leave nulls.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MissingConsent(
    @SerializedName("id") val id: Int?,
    @SerializedName("title_en") val titleEn: String?,
    @SerializedName("title_th") val titleTh: String?,
    @SerializedName("required") val required: Boolean?,
    @SerializedName("content_en_url") val contentEnUrl: String?,
    @SerializedName("content_th_url") val contentThUrl: String?,
)
