/*
 * Gson model pairing one page of notifications with its pagination links.
 */
package com.telrobex.android.feature_more.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationsResponse(
  @SerializedName("notifications")
  val notifications: List<Notification>,
  @SerializedName("links")
  val links: NotificationsLinks
)
