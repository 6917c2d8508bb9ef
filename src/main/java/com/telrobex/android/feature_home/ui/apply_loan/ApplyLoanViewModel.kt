/*
 * Holds the user repository for the loan board screen and reports the user as verified only when
 * that repository has token details.
 */
package com.telrobex.android.feature_home.ui.apply_loan

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.home.applyloan.NavAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApplyLoanViewModel @Inject constructor(
    val userRepository: UserRepository
): BaseViewModel<Unit, NavAction>() {
    fun isVerified(): Boolean {
        return userRepository.hasTokenDetails()
    }
}
