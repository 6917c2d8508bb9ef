/*
 * Attributes carried in a device request body: uid, push notification token and channel, each of
 * which may be null.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceRequestAttributes(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("push_notification_token")
    val pushNotificationToken: String?,
    @SerializedName("channel")
    val channel: String?
)
