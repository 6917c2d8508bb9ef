/*
 * Carries the device details that the LINE login fragment fills in, and the nonce that is built
 * once per view model.
 */
package com.telrobex.android.feature_onboarding.ui.login.line

import app.auth.data.UserRepository
import auth.usecase.SendDeviceUseCase
import app.base.viewmodel.BaseViewModel
import app.login.line.LineSignInStatus
import java.security.SecureRandom

class LoginWithLineViewModel(
    val sendDeviceUseCase: SendDeviceUseCase,
    val userRepository: UserRepository
) : BaseViewModel<Unit, LineSignInStatus>() {

    var androidId: String = ""
    /**
     * Set by the fragment in onCreateView; reading it before then throws.
     */
    lateinit var deviceName: String
    var packageName: String = ""
    var appVersion: String = ""
    var state: String = ""

    init {
        // the nonce is the allowed characters in a random order
        val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-._~"
        val charList = allowedChars.toMutableList()
        charList.shuffle(SecureRandom())

        // Appends each shuffled character, so state holds all 66 allowed characters, each once, in
        // a random order.
        charList.map { char ->
            state += char
        }
    }

}
