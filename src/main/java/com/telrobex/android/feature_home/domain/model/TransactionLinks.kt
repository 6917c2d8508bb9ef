package com.telrobex.android.feature_home.domain.model

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionLinks(
    @SerializedName("self")
    val self: String,
    @SerializedName("next")
    val next: String?,
    @SerializedName("last")
    val last: String
) {
    /**
     * Each getter reparses its URL on every access and yields the "page" query value, or null
     * when it is absent (or there is no next link); for example, "?page=3" gives "3".
     */
    val lastPageNumber: String?
        get() {
            return Uri.parse(last).getQueryParameter("page")
        }

    val nextPageNumber: String?
        get() {
            return next?.let { Uri.parse(it).getQueryParameter("page") }
        }

    val selfPageNumber: String?
        get() {
            return Uri.parse(self).getQueryParameter("page")
        }
}
