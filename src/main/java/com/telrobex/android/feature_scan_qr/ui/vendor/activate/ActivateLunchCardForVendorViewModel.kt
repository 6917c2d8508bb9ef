/*
 * Holds the lunch-card activation input and reacts to the screen's events. The typed text lives in
 * inputText, and both the rule chain and the canContinue mediator read from it. handleIntent is
 * the single entry point for events: a continue event starts a base-class request for its company
 * id, a dismiss posts the idle state to the messages stream, and any other event is ignored.
 */
package com.telrobex.android.feature_scan_qr.ui.vendor.activate

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserRepository
import app.ui.state.RuleChain
import app.base.viewmodel.BaseViewModel
import activate.lunchcard.observers.ActivateCardContinueCoroutine
import activate.lunchcard.observers.ActivateCardEvent
import activate.lunchcard.observers.ActivateCardState
import activate.lunchcard.observers.TextObserver

class ActivateLunchCardForVendorViewModel @ViewModelInject constructor(
    val userRepository: UserRepository
) :
    BaseViewModel<Unit, ActivateCardState>() {

    @JvmField
    val inputText = MutableLiveData<String?>()

    @JvmField
    val inputRule = RuleChain(inputText).apply {
        addRule(null, BlankStringPredicate)
    }

    private object BlankStringPredicate : (Any?) -> Boolean {
        override fun invoke(input: Any?): Boolean {
            // Answers true for null, empty or whitespace-only text; the input must be a String or
            // null, or the cast throws.
            return (input as String?).isNullOrBlank()
        }
    }

    @JvmField
    val canContinue = MediatorLiveData<Boolean>().apply {
        addSource(inputText, TextObserver(this@ActivateLunchCardForVendorViewModel))
    }

    fun handleIntent(intent: ActivateCardEvent) {
        if (intent !is ActivateCardEvent.OnContinueEvent) {
            if(intent is ActivateCardEvent.DismissEvent){
                mutableMessages.postValue(ActivateCardState.IdleState)
                return
            }
            return
        }
        val companyId = intent.companyId
        launchRequest { ActivateCardContinueCoroutine(this, companyId) }
    }
}
