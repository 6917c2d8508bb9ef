package app.home.data

import com.telrobex.android.feature_home.data.datasource.BlogPagingSource

/**
 * Every invoke returns the one instance given at construction.
 */
class HomeApiProvider(private val value: BlogPagingSource) :
    () -> BlogPagingSource {
    override fun invoke(): BlogPagingSource {
        return value
    }
}
