/*
 * Describes one pending terms document with an id, a name, English and Thai content links, and
 * values read from context_en and context_th, all nullable.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MissingTerm(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("content_en_url") val contentEnUrl: String?,
    @SerializedName("content_th_url") val contentThUrl: String?,
    @SerializedName("context_en") val contextEn: String?,
    @SerializedName("context_th") val contextTh: String?
)
