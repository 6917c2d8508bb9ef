package com.telrobex.android.feature_more.ui.more

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.more.main.MoreEffect
import app.more.main.MoreEvent
import app.more.main.MoreViewState

class MoreViewModel(
    userRepository: UserRepository
) : BaseViewModel<MoreViewState, MoreEffect>() {
    /**
     * Each event maps to the effect of the row the fragment binds it to (first to twelfth item
     * handler, then the extra one). A new event needs its own branch here and a matching effect.
     */
    fun onEvent(intent: MoreEvent) {
        when (intent) {
            MoreEvent.Theme -> mutableMessages.value = MoreEffect.Login
            MoreEvent.Link -> mutableMessages.value = MoreEffect.ProfileSettings
            MoreEvent.Settings -> mutableMessages.value = MoreEffect.Notifications
            MoreEvent.Profile -> mutableMessages.value = MoreEffect.LoanTransactionHistory
            MoreEvent.Logout -> mutableMessages.value = MoreEffect.Home
            MoreEvent.Name -> mutableMessages.value = MoreEffect.Learning
            MoreEvent.Account -> mutableMessages.value = MoreEffect.SecuritySettings
            MoreEvent.Password -> mutableMessages.value = MoreEffect.LanguageSettings
            MoreEvent.Language -> mutableMessages.value = MoreEffect.ConsentManagement
            MoreEvent.Help -> mutableMessages.value = MoreEffect.DeviceManagement
            MoreEvent.About -> mutableMessages.value = MoreEffect.About
            MoreEvent.Privacy -> mutableMessages.value = MoreEffect.SignOut
            MoreEvent.Back -> mutableMessages.value = MoreEffect.NoAction
            else -> Unit
        }
    }
}
