package app.vendor.showqr

/**
 * All strings default to empty, and companyId defaults to 0.
 */
data class VendorShowQrViewState(
    val amount: String = "",
    val payeeId: String = "",
    val payeeName: String = "",
    val companyId : Int = 0,
)
