/*
 * Supplies the web view screen with the login status and posts ViewState.Close to its messages.
 */
package com.telrobex.android.feature_home.ui.webview

import app.home.webview.LoadState
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.home.webview.ViewState

class WebViewViewModel(val userRepository: UserRepository) : BaseViewModel<Unit, ViewState>() {

    /**
     * True when the repository holds token details.
     */
    fun isLoggedIn() = userRepository.hasTokenDetails()

    // The back button: the page closes.
    fun handleIntent(intent: LoadState.Idle?) {
        mutableMessages.value = ViewState.Close
    }
}
