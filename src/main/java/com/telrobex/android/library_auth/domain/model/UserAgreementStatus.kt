/*
 * Gson model of one legal term's approval state, carried as an OtherUserDataAttributes variant;
 * currentApproval is nullable and is kept as the raw string.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAgreementStatus(
    @SerializedName("current_approval") val currentApproval: String?,
    @SerializedName("service_legal_term_id") val termId: String
) : OtherUserDataAttributes()
