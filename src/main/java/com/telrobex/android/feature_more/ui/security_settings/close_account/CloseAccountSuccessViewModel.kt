/*
 * A BaseViewModel typed on Unit and ChangePasswordInputEvent, with no members of its own.
 */
package com.telrobex.android.feature_more.ui.security_settings.close_account

import app.base.viewmodel.BaseViewModel
import app.more.security.closeaccount.ChangePasswordInputEvent
import kotlin.Unit

class CloseAccountSuccessViewModel : BaseViewModel<Unit, ChangePasswordInputEvent>()
