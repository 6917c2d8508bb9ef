package com.telrobex.android.feature_home.domain.model

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionLinks(
    @SerializedName("self")
    val self: String,
    @SerializedName("next")
    val next: String,
    @SerializedName("last")
    val last: String
) {
    /**
     * Each getter reparses its URL on every access and yields null when "per_page_kaminari" is
     * absent; for example, "?per_page_kaminari=3" gives "3".
     */
    val lastPageNumber: String?
        get() {
            return Uri.parse(last).getQueryParameter("per_page_kaminari")
        }

    val nextPageNumber: String?
        get() {
            return Uri.parse(next).getQueryParameter("per_page_kaminari")
        }

    val selfPageNumber: String?
        get() {
            return Uri.parse(self).getQueryParameter("per_page_kaminari")
        }
}
