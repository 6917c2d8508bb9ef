/*
 * Wraps a profile response: the user resource plus an optional list of included records. Each
 * getter scans included, uses the record's own kind check to pick the entries it wants, and then
 * casts their attributes to the matching type.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserProfile(
    @SerializedName("data") val data: UserData,
    @SerializedName("included") val included: List<OtherUserData>?,
) {

    /**
     * Uses the first included record whose isLoanCards() is true. The result is null when included
     * is null or no record matches.
     */
    val loanCards: LoanCards?
        get() = included?.firstOrNull {
            it.isLoanCards()
        }?.attributes as LoanCards?

    val lunchCardInfo: LunchCardInfo?
        get() = included?.firstOrNull {
            it.isLunchCardInfo()
        }?.attributes as LunchCardInfo?

    fun getUserAgreementStatus(): List<String> {
        // Built as a set so that a term id approved by more than one included record appears once.
        // For example, two records for term "5", both "true", give ["5"].
        val termConditions = mutableSetOf<String>()
        included?.forEach {
            if (it.isUserAgreementStatus()) {
                (it.attributes as UserAgreementStatus).apply {
                    // Only the exact string "true" counts as approved; null, "false" or any other
                    // value leaves the term out.
                    if (currentApproval == "true") termConditions.add(termId)
                }
            }
        }

        return termConditions.toList()
    }

    companion object {
        const val TYPE_CONSENTS = "consents"
        const val TYPE_PRIVACY_POLICY = "privacy_policy"
        const val TYPE_TERMS_AND_CONDITION = "terms_and_condition"
    }
}
