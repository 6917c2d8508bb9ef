/*
 * Identifies a company by id and type; Kotlin callers that omit type get "company".
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompanyData (
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("type")
    val type: String = "company"
)
