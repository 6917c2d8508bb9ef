/*
 * Pagination links from a notifications response. Each page-number getter parses its link as a URI
 * and reads the page query parameter as a string rather than a number, and nextPageNumber is null
 * whenever next is null.
 */
package com.telrobex.android.feature_more.domain.model

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationsLinks(
  @SerializedName("self")
  val self: String,
  @SerializedName("next")
  val next: String?,
  @SerializedName("last")
  val last: String
) {
    /**
     * Each getter yields null when its link lacks the page query parameter.
     */
    val selfPageNumber get() = Uri.parse(self).getQueryParameter("page")
    val nextPageNumber get() = next?.let { Uri.parse(it).getQueryParameter("page") }
    val lastPageNumber get() = Uri.parse(last).getQueryParameter("page")
}
