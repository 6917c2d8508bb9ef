/*
 * Adds no members of its own, so its behaviour comes only from BaseViewModel, with
 * ChangeMobileCodeState as the type of its messages.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import app.base.viewmodel.BaseViewModel
import app.profile.change_mobile.state.ChangeMobileCodeState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeMobileSuccessViewModel @Inject constructor() :

    BaseViewModel<Unit, ChangeMobileCodeState>() {

}
