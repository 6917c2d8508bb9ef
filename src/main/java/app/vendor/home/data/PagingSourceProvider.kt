package app.vendor.home.data

import app.vendor.home.data.paging.TransactionPagingSource

// Factory that always returns the same paging source.
class PagingSourceProvider(
  private val source: TransactionPagingSource
) : () -> TransactionPagingSource {

  /**
   * Every caller gets this one instance, so an invalidation of it affects all of them.
   */
  override fun invoke() = source
}
