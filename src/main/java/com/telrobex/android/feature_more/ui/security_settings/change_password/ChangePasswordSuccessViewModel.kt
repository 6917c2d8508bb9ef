/*
 * Adds nothing to BaseViewModel; it only fixes the type arguments to Unit and
 * PasswordStrengthState.
 */
package com.telrobex.android.feature_more.ui.security_settings.change_password

import app.base.viewmodel.BaseViewModel
import app.more.securitysettings.changepassword.PasswordStrengthState

class ChangePasswordSuccessViewModel : BaseViewModel<Unit, PasswordStrengthState>()
