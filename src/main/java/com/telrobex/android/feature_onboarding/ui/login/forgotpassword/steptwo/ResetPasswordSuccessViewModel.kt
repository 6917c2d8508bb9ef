/*
 * Extends BaseViewModel with Unit and UiAction, adding no members.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo

import app.base.viewmodel.BaseViewModel
import app.login.resetpassword.steptwo.UiAction

class ResetPasswordSuccessViewModel : BaseViewModel<Unit, UiAction>() {
}
