package h.l.a.s.d.usecase

import h.l.a.s.a.repository.ExpenseRepository

/**
 * Keeps the repository privately and offers no operations on it.
 */
class BudgetStatsUseCase(private val repository: ExpenseRepository) {

}
