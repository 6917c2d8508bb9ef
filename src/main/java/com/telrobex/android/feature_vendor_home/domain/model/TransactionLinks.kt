/*
 * Gson model of the pagination links, holding the raw self, next and last URLs plus getters that
 * read each URL's page query value.
 */
package com.telrobex.android.feature_vendor_home.domain.model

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
     * Each getter reparses its URL on every access and returns null when no page parameter exists,
     * e.g. "/tx?page=2" yields "2".
     */
    val selfPageNumber: String? get() = Uri.parse(self).getQueryParameter("page")
    /**
     * Null without parsing when next is null.
     */
    val nextPageNumber: String? get() = next?.let { Uri.parse(it).getQueryParameter("page") }
    val lastPageNumber: String? get() = Uri.parse(last).getQueryParameter("page")

}
