package app.vendor.home.data

import app.vendor.home.data.paging.TransactionPagingSource

// Factory that builds a fresh paging source for one day's list.
class PagingSourceProvider(
  private val api: TransactionApi,
  private val pageSize: String,
  private val date: String,
  private val locale: String
) : () -> TransactionPagingSource {

  /**
   * Paging asks for a new source after each invalidation (a refresh), so every call builds one.
   */
  override fun invoke() = TransactionPagingSource(api, pageSize, date, locale)
}
