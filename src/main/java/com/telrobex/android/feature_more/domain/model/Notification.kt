/*
 * Gson model of one notification, mapped from snake_case JSON keys. displayDate formats the
 * creation time as day, short month, year, a bullet and 12-hour time, and passes the formatter a
 * flag that is true only when the locale equals the Thai language value.
 */
package com.telrobex.android.feature_more.domain.model

import androidx.annotation.Keep
import app.core.util.formatDateTime
import com.google.gson.annotations.SerializedName
import com.telrobex.android.library_base.extension.Language
import java.util.Date

@Keep
data class Notification(
  @SerializedName("id")
  val id: Int,
  @SerializedName("notification_template_id")
  val notificationTemplateId: Int,
  @SerializedName("created_at")
  val createdAt: Date,
  @SerializedName("updated_at")
  val updatedAt: Date,
  @SerializedName("title")
  val title: String,
  @SerializedName("body")
  val body: String,
  @SerializedName("unread")
  val unread: Boolean
) {
    fun displayDate(locale: String): String = createdAt.formatDateTime("d MMM yyyy \u2022 h:mm a",
        locale == Language.TH.value
    )
}
