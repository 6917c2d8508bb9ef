/*
 * Forwards each keypad key string, unchanged, to the fragment's view model as an OnKeyPadEvent
 * intent.
 */
package app.vendor.qrinput.events

import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputFragment

class KeyPadInputListener(private val fragment: VendorCreateQrInputFragment) : (String) -> Unit {
    override fun invoke(key: String) {
        fragment.viewModel.handleIntent(QrInputEvent.OnKeyPadEvent(key))
    }
}
