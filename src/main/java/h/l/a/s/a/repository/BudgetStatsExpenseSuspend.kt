/*
 * Repository extension that fetches budgeting stats for one month.
 */
package h.l.a.s.a.repository

suspend fun ExpenseRepository.budgetStatsExpenseSuspend(
    month: String
) = expenseApi.getBudgetingStats(
    month
)
