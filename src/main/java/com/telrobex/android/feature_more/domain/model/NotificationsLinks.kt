package com.telrobex.android.feature_more.domain.model

import android.net.Uri
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationsLinks(
  @SerializedName("self")
  val self: String,
  @SerializedName("next")
  val next: String,
  @SerializedName("last")
  val last: String
) {
    /**
     * Each getter yields null when its link lacks the per_page_kaminari query parameter.
     */
    val selfPageNumber get() = Uri.parse(self).getQueryParameter("per_page_kaminari")
    val nextPageNumber get() = Uri.parse(next).getQueryParameter("per_page_kaminari")
    val lastPageNumber get() = Uri.parse(last).getQueryParameter("per_page_kaminari")
}
