/*
 * Wraps SignUpIdentityData under a top-level JSON data key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpIdentity(
    @SerializedName("data")
    val data: SignUpIdentityData
)
