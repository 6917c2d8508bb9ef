/*
 * QR display state, where the @JvmField properties are exposed as plain Java fields without
 * getters.
 */
package app.vendor.showqr

data class VendorShowQrViewState(
    @JvmField val amount: String = "",
    val payeeId: String = "",
    @JvmField val payeeName: String = "",
    @JvmField val companyId : Int = 0,
)
