/*
 * Turns the two account locked dialog intents into outcomes posted on mutableMessages.
 * ContactSupport posts Dismissed and ExitAccountLocked posts Retried, and the view model keeps no
 * other state.
 */
package com.telrobex.android.feature_onboarding.ui.login.accountlocked

import app.base.viewmodel.BaseViewModel
import app.onboarding.accountlocked.AccountLockedNavigation as AccountLockedListener
import app.onboarding.accountlocked.AccountLockedOutcome

class AccountLockedViewModel : BaseViewModel<Unit, AccountLockedOutcome>() {
    fun handleIntent(intent: AccountLockedListener) {
        when(intent) {
            is AccountLockedListener.ContactSupport -> {
                mutableMessages.value = AccountLockedOutcome.Dismissed
            }
            is AccountLockedListener.ExitAccountLocked -> {
                mutableMessages.value = AccountLockedOutcome.Retried
            }
        }
    }
}
