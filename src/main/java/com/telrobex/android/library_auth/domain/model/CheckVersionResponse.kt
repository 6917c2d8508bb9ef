/*
 * Gson fills these fields from snake_case keys such as "force_upgrade" and ignores Kotlin
 * nullability, so a key missing from the JSON leaves the strings and the list null and the
 * Booleans false.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckVersionResponse(
    @SerializedName("latest_version")
    val latestVersion: String,
    @SerializedName("force_upgrade")
    val forceUpgrade: Boolean,
    @SerializedName("recommend_upgrade")
    val recommendUpgrade: Boolean,
    @SerializedName("device_owned")
    val deviceOwned: Boolean,
    @SerializedName("country_codes")
    val countryCodes: List<String>
)
