package app.home.data

import com.telrobex.android.feature_home.data.datasource.EmployeeTransactionPagingSource

/**
 * Every invoke builds a new source: Paging 3 does not reuse one after a refresh invalidates it.
 */
class TransactionApiProvider(private val value: () -> EmployeeTransactionPagingSource) :
    () -> EmployeeTransactionPagingSource {
    override fun invoke(): EmployeeTransactionPagingSource {
        return value()
    }
}
