/*
 * Gson model for one user-data record with an id, a type and polymorphic attributes.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtherUserData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: OtherUserDataAttributes
) {
    /**
     * Each is-helper returns true only when attributes holds that runtime subtype. A bare
     * OtherUserDataAttributes instance makes all three false.
     */
    fun isLoanCards(): Boolean {
        return attributes is LoanCards
    }

    fun isLunchCardInfo(): Boolean {
        return attributes is LunchCardInfo
    }

    fun isUserAgreementStatus(): Boolean {
        return attributes is UserAgreementStatus
    }
}
