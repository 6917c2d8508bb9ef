/*
 * Gson-mapped sign-up response entry that holds an id, a type and its nested attributes object.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignUpResponseData (
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: SignUpResponseDataAttributes
)
