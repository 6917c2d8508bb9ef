/*
 * Wraps an ExpenseData payload under the JSON key "data" for Gson.
 */
package com.telrobex.android.feature_expense_management.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookExpenseRequest(@SerializedName("data") val data: ExpenseData)
