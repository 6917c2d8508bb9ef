/*
 * Wraps the view model as an (Int) -> Unit callback that passes each tab index straight to
 * selectTab.
 */
package app.vendor.transactionhistory.ui

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel

class OnFilterTabSelectedRef(private val receiver: TransactionHistoryViewModel) : (Int) -> Unit {

    override fun invoke(tabIndex: Int) {
        receiver.selectTab(tabIndex)
    }
}
