/*
 * Use case that passes a month string to the repository's budgeting stats call inside runRequest
 * and returns its nullable result.
 */
package h.l.a.s.d.usecase

import com.telrobex.android.feature_expense_management.domain.model.GetBudgetingStatsResponse
import app.core.util.runRequest
import h.l.a.s.a.repository.budgetStatsExpenseSuspend

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Reads a month's budget stats through the repository.
 */
class BudgetStatsUseCase(private val repository: ExpenseRepository) {
    suspend fun getBudgetStats(month: String): GetBudgetingStatsResponse? = runRequest {
        repository.budgetStatsExpenseSuspend(month)
    }

}
