package app.home.data

import com.telrobex.android.feature_home.data.datasource.EmployeeTransactionPagingSource

/**
 * Every invoke returns the one instance given at construction.
 */
class TransactionApiProvider(private val value: EmployeeTransactionPagingSource) :
    () -> EmployeeTransactionPagingSource {
    override fun invoke(): EmployeeTransactionPagingSource {
        return value
    }
}
