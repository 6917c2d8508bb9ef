package app.vendor.home.transaction.model

/**
 * Every field defaults to an empty string, so TotalBalanceUiModel() is a valid blank state.
 */
data class TotalBalanceUiModel(
    val dateInfo: String = "",
    val totalBalance: String = "",
    val shopName: String = ""
)
