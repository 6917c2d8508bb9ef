/*
 * Function object that returns the paging source it was constructed with.
 */
package h.l.a.s.a.repository

import feature.expense.paging.ExpenseTransactionPagingSource

class ExpenseApiGetter(private val api: ExpenseTransactionPagingSource) : () -> Any? {

    override fun invoke(): ExpenseTransactionPagingSource = api

}
