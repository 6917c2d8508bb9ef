package h.l.a.s.d.usecase

import com.telrobex.android.feature_expense_management.domain.model.BookExpenseResponse
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest
import app.core.util.runRequest
import h.l.a.s.a.repository.bookExpenseSuspend

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Books an expense through the repository; a failed call throws as runRequest maps it.
 */
class BookExpenseUseCase(private val repository: ExpenseRepository) {
    suspend fun bookExpense(language: String, request: BookExpenseRequest): BookExpenseResponse? = runRequest {
        repository.bookExpenseSuspend(language, request)
    }

}
