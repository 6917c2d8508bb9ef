/*
 * Fetches only the first page of a month's expense history.
 */
package h.l.a.s.a.repository

suspend fun ExpenseRepository.expenseHistorySuspend(
    pageSize: Int,
    language: String,
    month: String
) = expenseApi.getExpenseHistory(
    pageSize,
    page = "1",
    language,
    month
)
