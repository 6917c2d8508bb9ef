/*
 * Joins the activation attributes with the company relationship; Gson writes them as the
 * attributes and relationships objects.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLunchCardRequestData(
    @SerializedName("attributes") val attributes: ActivateLunchCardRequestAttributes,
    @SerializedName("relationships") val relationships: ActivateLunchCardRequestRelationships,
)
