/*
 * Holds the payment slip state: initResult publishes the given slip as a Success on the inherited
 * result, and shown is a flag that the fragment reads in onResume.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip

import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.ui.employee.paymentslip.PaymentSlipNavEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentSlipViewModel @Inject constructor() : BaseViewModel<PaymentSlipViewState, PaymentSlipNavEvent>() {

    var shown: Boolean = false

    fun initResult(paymentSlipViewState: PaymentSlipViewState) {
        mutableResult.value = Resource.Success(paymentSlipViewState)
    }

}
