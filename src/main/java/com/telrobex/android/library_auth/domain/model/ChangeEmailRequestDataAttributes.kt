/*
 * Holds the nullable email address that Gson writes under the key "email".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeEmailRequestDataAttributes(
    @SerializedName(value = "email")
    val email: String?
)
