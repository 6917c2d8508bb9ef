package h.l.a.s.a.repository

import app.auth.data.UserSessionStore
import h.l.a.s.a.api.ExpenseApi

/**
 * expenseApi is public so the extension functions in this package can reach it.
 */
class ExpenseRepository constructor(
    val expenseApi: ExpenseApi,
    val userCache: UserSessionStore
) {
    // The API under the name the paging source's builder uses.
    val api: ExpenseApi
        get() = expenseApi

}
