/*
 * Runs the repository's expense types request inside runRequest and returns the nullable response.
 * It takes no arguments, so no language or month is sent.
 */
package h.l.a.s.d.usecase

import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesResponse
import app.core.util.runRequest
import h.l.a.s.a.repository.expenseTypesSuspend

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Reads the expense types through the repository.
 */
class ExpenseTypesUseCase(private val repository: ExpenseRepository) {
    suspend fun getExpenseTypes(): GetExpenseTypesResponse? = runRequest {
        repository.expenseTypesSuspend()
    }

}
