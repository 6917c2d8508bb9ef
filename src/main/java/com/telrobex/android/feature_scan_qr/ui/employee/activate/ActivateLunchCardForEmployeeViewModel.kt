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
        private val userRepository: UserRepository
) : BaseViewModel<Unit, ActivateUiState>() {

    val identifierLiveData = MutableLiveData<String>()
    val identifierField =
            RuleChain(identifierLiveData).apply {
                addRule(null) {
                    // True for a null, empty or whitespace-only identifier.
                    return@addRule it == null || it.isBlank()
                }
            }

    val isIdentifierValid = MediatorLiveData<Boolean>().apply {
        // The observer runs each time identifierLiveData changes.
        addSource(identifierLiveData, ActivateCardIdObserver(this@ActivateLunchCardForEmployeeViewModel))
    }

    /**
     * Events other than continue and dismiss are ignored.
     */
    override fun handleIntent(intent: ScanEvent) {
        if (intent is ScanEvent.OnContinueEvent) {
            val companyId = intent.companyId
            launchRequest(ActivateLunchCardContinuation(this@ActivateLunchCardForEmployeeViewModel,
                    companyId, null))
        } else if (intent is ScanEvent.OnDismissEvent) {
            mutableMessages.value = ActivateUiState.Loading
        }
    }
}
