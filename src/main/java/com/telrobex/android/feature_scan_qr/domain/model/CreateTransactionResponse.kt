/*
 * Parsed result of creating a transaction, with the server's id and type, the response attributes,
 * and a relationships block read with the same classes used to build the request.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateTransactionResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: CreateTransactionResponseAttributes,
    @SerializedName("relationships")
    val relationships: CreateTransactionRequestRelationships
)
