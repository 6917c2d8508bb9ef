package app.home.data

import com.telrobex.android.feature_home.data.datasource.BlogPagingSource

/**
 * Every invoke builds a new source: Paging 3 does not reuse one after a refresh invalidates it.
 */
class HomeApiProvider(private val value: () -> BlogPagingSource) :
    () -> BlogPagingSource {
    override fun invoke(): BlogPagingSource {
        return value()
    }
}
