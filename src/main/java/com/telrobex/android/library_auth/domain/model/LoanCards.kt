/*
 * Company id with its LoanDetails list, extending OtherUserDataAttributes so it can be used
 * wherever that type is.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoanCards(
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("loan_details")
    val loanDetails: List<LoanDetails>
) : OtherUserDataAttributes()
