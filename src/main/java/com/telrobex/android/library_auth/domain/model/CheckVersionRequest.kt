/*
 * Request body with four required strings and no defaults, which Gson writes under "os",
 * "app_name", "app_version" and "uid".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckVersionRequest(
    @SerializedName("os")
    val os: String,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("uid")
    val uid: String
)
