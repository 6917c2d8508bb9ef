/*
 * Requests a month's expense history inside runRequest, fixed at five entries from the first page.
 */
package h.l.a.s.d.usecase

import h.l.a.s.a.repository.ExpenseRepository
import h.l.a.s.a.repository.expenseHistorySuspend
import app.core.util.runRequest

class ExpenseHistoryUseCase(
    val repository: ExpenseRepository,
) {

    suspend fun getExpenseHistoryByMonth(language: String, month: String) = runRequest {
        repository.expenseHistorySuspend(pageSize = 5, language, month)
    }

}
