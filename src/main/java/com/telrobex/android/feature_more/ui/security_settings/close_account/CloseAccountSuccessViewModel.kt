package com.telrobex.android.feature_more.ui.security_settings.close_account

import app.base.viewmodel.BaseViewModel
import app.more.security.closeaccount.ChangePasswordInputEvent
import m.l_2

/**
 * Declares nothing of its own; all behaviour comes from BaseViewModel.
 */
class CloseAccountSuccessViewModel : BaseViewModel<l_2, ChangePasswordInputEvent>()
