/*
 * View model behind the activation screen: it holds the typed employee id, a rule chain over it,
 * and a validity flag recomputed by an observer on each id change, and turns screen events into a
 * request or a message.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.activate

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.scan.state.ActivateCardIdObserver
import app.scan.state.ActivateLunchCardContinuation
import app.scan.state.ActivateUiState
import app.scan.state.ScanEvent
import app.ui.state.RuleChain

import javax.inject.Inject

class ActivateLunchCardForEmployeeViewModel @Inject constructor(
        val userRepository: UserRepository
) : BaseViewModel<Unit, ActivateUiState>() {

    @JvmField
    val employeeId = MutableLiveData<String?>()
    @JvmField
    val ruleChain =
            RuleChain(employeeId).apply {
                // The rule's predicate is true when the id is null or blank.
                addRule(null) {
                    return@addRule it == null || it.isBlank()
                }
            }

    @JvmField
    val isEmployeeIdValid = MediatorLiveData<Boolean>().apply {
        // The observer runs each time employeeId changes.
        addSource(employeeId, ActivateCardIdObserver(this@ActivateLunchCardForEmployeeViewModel))
    }

    fun handleEvent(intent: ScanEvent) {
        if (intent is ScanEvent.OnContinueEvent) {
            val companyId = intent.companyId
            // Continue starts a request through launchRequest, passing this view model and the
            // company id carried by the event.
            launchRequest(ActivateLunchCardContinuation(this@ActivateLunchCardForEmployeeViewModel,
                    companyId))
        } else if (intent is ScanEvent.OnDismissEvent) {
            mutableMessages.value = ActivateUiState.Loading
        }
    }
}
