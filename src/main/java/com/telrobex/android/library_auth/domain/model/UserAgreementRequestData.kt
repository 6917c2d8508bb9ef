/*
 * Gson request body that sends an action for one service legal term; action is "approve" unless
 * the caller passes another value.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAgreementRequestData (
    @SerializedName("service_legal_term_id") val id: String,
    @SerializedName("action") val action: String="approve"
)
