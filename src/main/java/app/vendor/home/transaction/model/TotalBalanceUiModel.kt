/*
 * Three display strings for a balance summary, each optional.
 */
package app.vendor.home.transaction.model

data class TotalBalanceUiModel(
    @JvmField val dateInfo: String = "",
    @JvmField val totalBalance: String = "",
    @JvmField val shopName: String = ""
)
