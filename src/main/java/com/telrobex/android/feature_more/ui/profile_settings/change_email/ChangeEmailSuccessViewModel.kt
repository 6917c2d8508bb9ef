package com.telrobex.android.feature_more.ui.profile_settings.change_email

import app.base.viewmodel.BaseViewModel
import app.profile.change_email.state.ChangeEmailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The success screen's binding posts its closing state to messages under the name state.
 */
@HiltViewModel
class ChangeEmailSuccessViewModel @Inject constructor(
    ): BaseViewModel<Unit, ChangeEmailState>() {

    @JvmField
    val state = mutableMessages
}
