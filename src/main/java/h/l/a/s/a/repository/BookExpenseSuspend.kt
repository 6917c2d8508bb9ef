/*
 * Repository extension that forwards a booking request with its language to the API.
 */
package h.l.a.s.a.repository

import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest

suspend fun ExpenseRepository.bookExpenseSuspend(
    language: String,
    request: BookExpenseRequest
) = expenseApi.bookExpense(
    lang = language,
    request
)
