/*
 * Backs the receipt slip screen: onTapDone posts CloseAction to mutableMessages, and initialized
 * controls whether the fragment queues its delayed scroll on resume.
 */
package com.telrobex.android.feature_vendor_create_order.ui.receiptslip

import app.base.viewmodel.BaseViewModel
import app.vendor.receiptslip.nav.ReceiptSlipAction
import app.vendor.receiptslip.nav.ReceiptSlipNavAction

@Suppress("InvalidPackageDeclaration")
class ReceiptSlipViewModel : BaseViewModel<ReceiptSlipViewState, ReceiptSlipNavAction>() {
    /**
     * Read by the fragment's onResume; while false, the delayed scroll is queued.
     */
    var initialized = false

    /**
     * Done leaves the slip.
     */
    fun onTapDone(action: ReceiptSlipAction?) {
        mutableMessages.value = ReceiptSlipNavAction.CloseAction
    }
}
