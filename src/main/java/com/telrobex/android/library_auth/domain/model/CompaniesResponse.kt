/*
 * Holds one company resource parsed by Gson: its id, its type and a nested CompanyAttributes
 * object.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompaniesResponse(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("attributes")
    val attributes: CompanyAttributes
)
