/*
 * Links the activation request to a company, serialized by Gson under the company key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLunchCardRequestRelationships(
    @SerializedName("company") val company: ActivateLunchCardCompany,
)
