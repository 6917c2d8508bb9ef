/*
 * Repository extension that fetches the expense types from the API.
 */
package h.l.a.s.a.repository

suspend fun ExpenseRepository.expenseTypesSuspend() =
    expenseApi.getExpenseTypes()
