/*
 * Gson model that wraps a CompanyData value under the JSON key data.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivateLunchCardCompany(@SerializedName("data") val data: CompanyData)
