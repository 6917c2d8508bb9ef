/*
 * Keeps the typed amount as a string inside VendorCreateQrInputViewState, published through
 * mutableResult as Resource.Success, and sends one-off QrInputAction values through
 * mutableMessages. handleIntent is the single entry point: keypad presses edit the amount and set
 * both button flags from it, SubmitEvent empties it, and ClearEvent and BackspaceEvent only post
 * messages.
 */
package com.telrobex.android.feature_vendor_create_order.ui.createqrinput

import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import app.vendor.qrinput.events.QrInputAction
import app.vendor.qrinput.events.QrInputEvent
import app.vendor.qrinput.events.VendorCreateQrInputViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorCreateQrInputViewModel @Inject constructor(
) : BaseViewModel<VendorCreateQrInputViewState, QrInputAction>() {
    init {
        resetState()
    }

    private fun resetState() {
        // Posts the state's defaults so later keypad events have a state to copy.
        mutableResult.postValue(Resource.Success(VendorCreateQrInputViewState()));
    }

    fun handleIntent(event: QrInputEvent) {
        when(event) {
            is QrInputEvent.ClearEvent -> {
                // Posts the current amount, or an empty string when no state has been published
                // yet.
                mutableMessages.postValue(QrInputAction.SetAmountAction(result.value?.data?.amount ?: ""));
            }
            is QrInputEvent.BackspaceEvent -> {
                mutableMessages.postValue(QrInputAction.ResetAction);
            }
            is QrInputEvent.OnKeyPadEvent -> {
                val prevData = currentData()?.amount ?: "";
                val key: String = event.key;

                val newAmount: String
                // Backspace: dropLast on an empty string returns an empty string, so pressing back
                // with nothing typed still posts a state with both flags false.
                if (key == "back") {
                    newAmount = prevData.dropLast(1)
                } else {
                    // No leading zero and at most 10 digits
                    if (prevData.isEmpty() && key == "0") {
                        // For example, with nothing typed a "0" is ignored and nothing is posted,
                        // while after "5" it gives "50".
                        return
                    }

                    // Only digit keys reach this cap, so with "1234567890" any digit is dropped
                    // but back still removes one.
                    if (prevData.length >= 10) {
                        return
                    }

                    newAmount = prevData + key
                }

                // Both flags follow the amount, so deleting the last digit disables Clear and
                // Create.
                mutableResult.postValue(Resource.Success(
                    currentData()?.copy(
                        isButtonClearEnabled = newAmount.isNotEmpty(),
                        isButtonCreateEnabled = newAmount.isNotEmpty(),

                        amount = newAmount
                    )
                ));
            }

            is QrInputEvent.SubmitEvent -> {
                // Submitting clears the amount and disables both buttons.
                mutableResult.postValue(Resource.Success(
                    currentData()?.copy(
                        isButtonClearEnabled = false,
                        isButtonCreateEnabled = false,

                        amount = ""
                    )
                ));
            }
        }
    }

    /**
     * A new sale starts from an empty amount, as after Clear.
     */
    fun startNewSale() = handleIntent(QrInputEvent.SubmitEvent)
}
