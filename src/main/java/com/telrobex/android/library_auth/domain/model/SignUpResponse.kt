/*
 * Gson reads the data object of a sign-up reply into SignUpResponseData.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpResponse(
    @SerializedName("data") val data: SignUpResponseData
)
