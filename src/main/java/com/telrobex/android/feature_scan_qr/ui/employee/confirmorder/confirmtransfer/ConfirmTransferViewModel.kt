/*
 * Turns confirm-screen events into navigation messages or a transaction request, and publishes the
 * first view state. handleIntent posts NavigateBackEvent to the inherited messages LiveData for
 * dismiss and cancel. For a confirm event it runs onConfirmContinuation inside launchRequest with
 * the event's payee, amount, device ID, name and reference. initResult sets result to a Success
 * that holds the user's lunch card identifier.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer

import app.auth.data.UserRepository
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.scan.usecase.CreateTransactionUseCase
import app.ui.employee.confirmtransfer.ConfirmTransferEvent
import app.ui.employee.confirmtransfer.ConfirmTransferNavEvent
import app.ui.employee.confirmtransfer.ConfirmTransferViewState
import app.ui.employee.confirmtransfer.onConfirmContinuation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmTransferViewModel @Inject constructor(
    val userRepository: UserRepository,
    val createTransactionUseCase: CreateTransactionUseCase
): BaseViewModel<ConfirmTransferViewState, ConfirmTransferNavEvent>() {

    // Activity Intents
    fun handleIntent(intent: ConfirmTransferEvent) {
        // The when handles OnDismiss, OnCancel and OnConfirmEvent, and dismiss and cancel are
        // handled the same way.
        when(intent) {
             is ConfirmTransferEvent.OnDismiss -> {
                mutableMessages.value = ConfirmTransferNavEvent.NavigateBackEvent
             }
            is ConfirmTransferEvent.OnCancel -> {
            mutableMessages.value = ConfirmTransferNavEvent.NavigateBackEvent
            }
            is ConfirmTransferEvent.OnConfirmEvent -> {

                // Each confirm intent starts its own request.
                launchRequest {
                    onConfirmContinuation(intent.payeeUid, intent.amount, intent.payerDeviceUid, intent.payeeName, intent.reference)
                }
            }
        }
    }

    fun initResult(locale: String) {
        mutableResult.value = Resource.Success(
            ConfirmTransferViewState(
                userRepository.getLunchCardIdentifier()
            )
        )
    }


}
