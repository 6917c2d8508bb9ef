/*
 * Holds the paging links of a blog list and reads the page query parameter out of each with Uri.
 */
package com.telrobex.android.feature_home.domain.model

import android.net.Uri

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BlogLinks(
    @SerializedName("self") val self: String,
    @SerializedName("next") val next: String?,
    @SerializedName("last") val last: String
) {
    fun getSelfPageNumber(): String? = Uri.parse(self).getQueryParameter("page")
    /**
     * Gives null when there is no next link or it lacks a page parameter; a link ending in ?page=3
     * gives the string "3".
     */
    fun getNextPageNumber(): String? = next?.let { Uri.parse(it).getQueryParameter("page") }
    fun getLastPageNumber(): String? = Uri.parse(last).getQueryParameter("page")
}
