/*
 * Turns ShowQrEvent intents into ShowQrAction messages posted through mutableMessages, which the
 * fragment observes. Most events map to a fixed action. The receipt slip event builds a
 * ReceiptSlipViewState from the event data. userRepository is public because the fragment reads
 * user details from it when seeding state.
 */
package com.telrobex.android.feature_vendor_create_order.ui.showqr

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.scan.usecase.CreateTransactionUseCase
import app.vendor.showqr.ShowQrAction
import app.vendor.showqr.ShowQrEvent
import app.vendor.showqr.VendorShowQrViewState
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState
import java.text.SimpleDateFormat
import java.util.Date

class VendorShowQrViewModel(
    val userRepository: UserRepository,
    val createTransactionUseCase: CreateTransactionUseCase
) :
    BaseViewModel<VendorShowQrViewState, ShowQrAction>() {

    fun handleIntent(intent: ShowQrEvent) {
        when (intent) {
            ShowQrEvent.BackEvent -> {
                mutableMessages.setValue(ShowQrAction.CloseAction)
            }
            ShowQrEvent.ConfirmEvent -> {
                mutableMessages.setValue(ShowQrAction.DismissAction)
            }
            // Receipt slip and payment requests lead to the same navigation action, told apart
            // only by the true or false flag.
            ShowQrEvent.ShowReceiptSlipEvent -> mutableMessages.setValue(
                ShowQrAction.NavigateToCreateQrInputScreen(true))
            ShowQrEvent.DismissEvent -> mutableMessages.setValue(ShowQrAction.BackAction)
            ShowQrEvent.ShowPaymentEvent -> mutableMessages.setValue(
                ShowQrAction.NavigateToCreateQrInputScreen(
                false
            )
            )
            is ShowQrEvent.OnShowReceiptSlipEvent -> {
                val data = intent.data
                // kk is the 1 to 24 hour field, so half past midnight formats as 24:30:00; default
                // locale and time zone apply.
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd kk:mm:ss")
                // performedAt is treated as seconds since the epoch, so 90 becomes 90000
                // milliseconds.
                val date = Date(1000 * data.performedAt)
                // Vendor name comes from the repository, not the event; performedAt is kept both
                // raw and formatted.
                mutableMessages.setValue(
                    ShowQrAction.NavigateToReceiptSlipScreen(
                        ReceiptSlipViewState(
                            payerUid = data.payerUid,
                            amount = data.amount,
                            performedAt = data.performedAt,
                            formattedPerformedAt = simpleDateFormat.format(date),
                            vendorName = userRepository.getShopName(),
                            companyId = data.companyId,
                            lunchCardIdentifier = data.lunchCardIdentifier,
                            reference = data.reference
                        )
                    )
                )
            }
        }
    }

}
