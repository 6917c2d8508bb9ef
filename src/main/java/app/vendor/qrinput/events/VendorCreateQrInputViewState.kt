/*
 * Screen state: clear and create buttons start disabled, amount starts empty.
 */
package app.vendor.qrinput.events

data class VendorCreateQrInputViewState(
    val isButtonClearEnabled: Boolean = false,
    val isButtonCreateEnabled: Boolean = false,
    val amount: String = ""
)
