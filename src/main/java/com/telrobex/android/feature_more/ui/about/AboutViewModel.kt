package com.telrobex.android.feature_more.ui.about

import android.content.Context
import android.content.pm.PackageManager
import app.base.viewmodel.BaseViewModel
import app.data.state.Resource
import app.auth.data.UserRepository
import about.ui.AboutViewState
import about.ui.AccountSettings
import about.ui.checkForUpdates
import about.ui.UiEvent
import about.ui.UiState

class AboutViewModel(
    val userRepository: UserRepository,
    val context: Context
) : BaseViewModel<AboutViewState, UiState>() {

    // Whether account services (the service OTP) are withheld on this install
    @JvmField
    val accountSettings = AccountSettings()

    // Installed version name, empty when the package info cannot be read
    @JvmField
    val versionName: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }

    /**
     * Event and state names do not pair one-to-one: Refreshing posts UiState.Empty and Empty posts
     * UiState.Loading.
     */
    fun handleIntent(intent: UiEvent) {
        when (intent) {
            UiEvent.Idle -> {
                mutableMessages.value = UiState.Idle

            }
            UiEvent.Success -> {
                mutableResult.value = Resource.Success(null)
                mutableMessages.value = UiState.Success

            }
            UiEvent.Failed -> {
                mutableResult.value = Resource.Success(null)
                mutableMessages.value = UiState.Failed
            }
            UiEvent.Refreshing -> {
                mutableResult.value = Resource.Success(null)
                mutableMessages.value = UiState.Empty
            }
            // Loading is the only branch that posts no message. It sets the result to Success(null)
            // before the update check is launched, so observers see a result first.
            UiEvent.Loading -> {
                mutableResult.value = Resource.Success(null)
                launchRequest { checkForUpdates() }
            }
            UiEvent.Empty -> {
                mutableResult.value = Resource.Success(null)
                mutableMessages.value = UiState.Loading

            }
            UiEvent.Closed -> {
                mutableResult.value = Resource.Success(null)
                mutableMessages.value = UiState.Closed
            }
        }
    }
}
