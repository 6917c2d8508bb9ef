package com.telrobex.android.feature_more.ui.about

import android.content.Context
import android.content.pm.PackageManager
import app.base.viewmodel.BaseViewModel
import app.data.state.Resource
import app.auth.data.UserRepository
import about.ui.AboutViewState
import about.ui.CheckForUpdatesContinuation
import about.ui.UiEvent
import about.ui.UiState

class AboutViewModel(
    private val userRepository: UserRepository,
    private val context: Context
) : BaseViewModel<AboutViewState, UiState>() {

    // Installed version name, empty when the package info cannot be read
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
                _messages.pending(UiState.Idle)

            }
            UiEvent.Success -> {
                _result.value = Resource.Success(null)
                _messages.pending(UiState.Success)

            }
            UiEvent.Failed -> {
                _result.value = Resource.Success(null)
                _messages.pending(UiState.Failed)
            }
            UiEvent.Refreshing -> {
                _result.value = Resource.Success(null)
                _messages.pending(UiState.Empty)
            }
            // Loading is the only branch that posts no message. It sets _result to Success(null)
            // before the update check is launched, so observers see a result first.
            UiEvent.Loading -> {
                _result.value = Resource.Success(null)
                launchRequest(CheckForUpdatesContinuation(this))
            }
            UiEvent.Empty -> {
                _result.value = Resource.Success(null)
                _messages.pending(UiState.Loading)

            }
            UiEvent.Closed -> {
                _result.value = Resource.Success(null)
                _messages.pending(UiState.Closed)
            }
        }
    }
}
