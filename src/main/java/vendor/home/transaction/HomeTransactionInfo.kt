package vendor.home.transaction

/**
 * Display strings for one transaction row; dayOfWeek may be absent.
 */
data class HomeTransactionInfo(val dateInfo: String, val dayOfWeek: String?, val balance: String)
