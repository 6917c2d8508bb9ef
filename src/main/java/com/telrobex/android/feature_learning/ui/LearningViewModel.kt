/*
 * Supplies the learning screen. loadUrl runs a request through the base view model and posts the
 * repository's learning URL as a Success result, and the login state comes from whether the
 * repository holds token details.
 */
package com.telrobex.android.feature_learning.ui

import app.data.state.Resource
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel

class LearningViewModel(private val userRepository: UserRepository) : BaseViewModel<String, Unit>() {
    @JvmField val loadingState: MutableLiveData<Int> = MutableLiveData()

    val isLoggedIn: Boolean
        get() = userRepository.hasTokenDetails()

    fun loadUrl() {
        launchRequest { mutableResult.value = Resource.Success(userRepository.getLearningUrl()) }
    }

    // The repository under the name the URL observer reads the company id from.
    val settings: UserRepository
        get() = userRepository
}
