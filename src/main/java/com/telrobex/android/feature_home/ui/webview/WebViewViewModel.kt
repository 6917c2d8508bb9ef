package com.telrobex.android.feature_home.ui.webview

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.home.webview.ViewState

class WebViewViewModel(val userRepository: UserRepository) : BaseViewModel<Unit, ViewState>() {

    fun isLoggedIn() = userRepository.hasTokenDetails()
}
