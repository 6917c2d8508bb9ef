/*
 * Gson request body carrying a single refresh token under the refresh_token key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
)
