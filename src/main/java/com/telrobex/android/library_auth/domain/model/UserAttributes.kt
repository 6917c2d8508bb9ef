/*
 * Gson model of a user's profile attributes, mapped field by field from snake_case JSON keys.
 * Types marked nullable, such as alias, email, lang and companyId, accept absent or null JSON
 * values. The remaining fields have non-null Kotlin types.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserAttributes(
    @SerializedName("alias") val alias: String?,
    @SerializedName("masked_phone") val maskedPhone: String,
    @SerializedName("email") val email: String?,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("state") val state: String,
    @SerializedName("shopname") val shopName: String,
    @SerializedName("locale") val locale: String,
    @SerializedName("lang") val lang: String?,
    @SerializedName("role") val role: String,
    @SerializedName("company_id") val companyId: Int?,
    @SerializedName("star") val star: Float,
    @SerializedName("coin") val coin: Int,
    @SerializedName("no_of_notification_unreads") val noOfNotifications: Int,
    @SerializedName("apply_loan_pending") val applyLoanPending: Boolean
){
    /**
     * Role strings that role can be compared against; role is a plain String, so other values are
     * kept unchanged.
     */
    companion object{
        const val ROLE_EMPLOYEE="employee"
        const val ROLE_VENDOR="vendor"
    }
}
