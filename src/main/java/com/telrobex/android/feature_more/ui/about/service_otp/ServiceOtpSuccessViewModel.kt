/*
 * A Hilt view model with no dependencies or members, using Unit for its view state and
 * OtpLoadState for messages.
 */
package com.telrobex.android.feature_more.ui.about.service_otp

import app.about.otp.OtpLoadState
import app.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceOtpSuccessViewModel @Inject constructor() :
    BaseViewModel<Unit, OtpLoadState>()
