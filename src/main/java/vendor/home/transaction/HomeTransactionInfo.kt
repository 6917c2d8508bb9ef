package vendor.home.transaction

/**
 * A transaction's date, optional weekday and balance, all held as display strings.
 */
data class HomeTransactionInfo(@JvmField val dateInfo: String, @JvmField val dayOfWeek: String?, @JvmField val balance: String)
