package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer

import app.auth.data.UserRepository
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.scan.usecase.CreateTransactionUseCase
import app.ui.employee.confirmtransfer.ConfirmTransferEvent
import app.ui.employee.confirmtransfer.ConfirmTransferNavEvent
import app.ui.employee.confirmtransfer.ConfirmTransferViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmTransferViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val createTransactionUseCase: CreateTransactionUseCase
): BaseViewModel<ConfirmTransferViewState, ConfirmTransferNavEvent>() {

    // Activity Intents
    fun handleIntent(intent: ConfirmTransferEvent) {
        // Dismiss and cancel both post the same back-navigation event.
        when(intent) {
             is ConfirmTransferEvent.OnDismiss -> {
                mutableMessages.value = ConfirmTransferNavEvent.NavigateBackEvent
             }
            is ConfirmTransferEvent.OnCancel -> {
            mutableMessages.value = ConfirmTransferNavEvent.NavigateBackEvent
            }
            is ConfirmTransferEvent.OnConfirmEvent -> {

                // Each confirm intent starts its own request. idempotency_key is passed as null,
                // so nothing here ties repeated confirms together.
                launchRequest {
                    createTransactionUseCase.execute(
                        intent.payeeUid,
                        intent.amount,
                        intent.payerDeviceUid,
                        reference = intent.reference,
                        payee_name = intent.payeeName,
                        idempotency_key = null,
                    )
                }
            }
        }
    }

    fun initResult(locale: String) {
        // The initial state holds only the stored lunch card identifier.
        mutableResult.value = Resource.Success(
            ConfirmTransferViewState(
                userRepository.getLunchCardIdentifier()
            )
        )
    }


}
