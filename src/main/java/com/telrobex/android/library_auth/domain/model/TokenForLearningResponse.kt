/*
 * Gson mapping of a response with a user id, a success flag and a redirect base URL, each read by
 * its SerializedName key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TokenForLearningResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("redirect_base_url")
    val redirectBaseUrl: String
)
