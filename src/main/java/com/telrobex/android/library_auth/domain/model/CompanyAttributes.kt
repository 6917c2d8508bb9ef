/*
 * Carries a company's name and address parts, mapping snake_case JSON keys such as sub_district
 * and zip_code to camelCase properties; all six are non-null Strings.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompanyAttributes(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("province")
    val province: String,
    @field:SerializedName("district")
    val district: String,
    @field:SerializedName("sub_district")
    val subDistrict: String,
    @field:SerializedName("zip_code")
    val zipCode: String
)
