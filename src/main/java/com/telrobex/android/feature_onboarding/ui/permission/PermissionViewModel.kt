/*
 * Turns screen-state intents from the permission layout into ResultState messages through the base
 * class's mutableMessages, which PermissionFragment observes. LoadingScreen posts SuccessResult,
 * while EmptyScreen and FailedScreen both post ErrorResult.
 */
package com.telrobex.android.feature_onboarding.ui.permission

import app.base.viewmodel.BaseViewModel
import h.l.a.w.c.state.ResultState
import h.l.a.w.c.state.ScreenState

/**
 * ViewModel of a permission screen
 */
class PermissionViewModel : BaseViewModel<Unit, ResultState>() {

    // Handle all user's interaction..
    fun handleIntent(intent: ScreenState) {
        when (intent) {

            is ScreenState.LoadingScreen ->
                mutableMessages.pending(ResultState.SuccessResult)
            is ScreenState.EmptyScreen ->
                mutableMessages.pending(ResultState.ErrorResult)
            is ScreenState.FailedScreen ->
                mutableMessages.pending(ResultState.ErrorResult)
        }
    }
}
