package com.telrobex.android.feature_more.ui.profile_settings.change_email

import app.base.viewmodel.BaseViewModel
import app.profile.change_email.state.ChangeEmailState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Has no members of its own; the success screen only uses what BaseViewModel supplies, such as
 * messages.
 */
@HiltViewModel
class ChangeEmailSuccessViewModel @Inject constructor(
    ): BaseViewModel<Unit, ChangeEmailState>() {


}
