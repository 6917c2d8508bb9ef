/*
 * Identifier and role sent as the attributes of a lunch card activation; neither may be null.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLunchCardRequestAttributes(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("role") val role: String,
)
