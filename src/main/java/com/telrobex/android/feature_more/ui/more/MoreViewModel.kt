package com.telrobex.android.feature_more.ui.more

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel

class MoreViewModel(
    userRepository: UserRepository
) : BaseViewModel<MoreViewState, MoreEffect>() {
    /**
     * Each event maps to the effect of the same name, except Link, which becomes Linking. A new
     * event needs its own branch here and a matching effect.
     */
    fun onIntent(intent: MoreEvent) {
        when (intent) {
            MoreEvent.Theme -> mutableMessages.value = MoreEffect.Theme
            MoreEvent.Link -> mutableMessages.value = MoreEffect.Linking
            MoreEvent.Settings -> mutableMessages.value = MoreEffect.Settings
            MoreEvent.Profile -> mutableMessages.value = MoreEffect.Profile
            MoreEvent.Logout -> mutableMessages.value = MoreEffect.Logout
            MoreEvent.Name -> mutableMessages.value = MoreEffect.Name
            MoreEvent.Account -> mutableMessages.value = MoreEffect.Account
            MoreEvent.Password -> mutableMessages.value = MoreEffect.Password
            MoreEvent.Language -> mutableMessages.value = MoreEffect.Language
            MoreEvent.Help -> mutableMessages.value = MoreEffect.Help
            MoreEvent.About -> mutableMessages.value = MoreEffect.About
            MoreEvent.Privacy -> mutableMessages.value = MoreEffect.Privacy
            MoreEvent.Back -> mutableMessages.value = MoreEffect.Back
        }
    }
}
