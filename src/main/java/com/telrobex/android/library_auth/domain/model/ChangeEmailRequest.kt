/*
 * Wraps ChangeEmailRequestData so that Gson nests it under the JSON key "data".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChangeEmailRequest(
    @SerializedName(value = "data")
    val data: ChangeEmailRequestData
)
