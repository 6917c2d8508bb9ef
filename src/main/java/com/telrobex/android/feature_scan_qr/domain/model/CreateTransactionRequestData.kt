/*
 * Middle layer of the request, which pairs the attributes with the payer and payee links.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * type defaults to "transaction", and Gson writes that value unless the caller passes a different
 * one.
 */
@Keep
data class CreateTransactionRequestData(
    @SerializedName("type")
    val type: String = "transaction",
    @SerializedName("attributes")
    val attributes: CreateTransactionRequestAttributes,
    @SerializedName("relationships")
    val relationships: CreateTransactionRequestRelationships,
)
