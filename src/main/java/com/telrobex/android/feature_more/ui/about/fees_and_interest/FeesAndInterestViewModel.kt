/*
 * Exposes only the user repository, which FeesAndInterestFragment reads when building the page
 * URL.
 */
package com.telrobex.android.feature_more.ui.about.fees_and_interest

import app.base.viewmodel.BaseViewModel
import app.auth.data.UserRepository
import app.about.state.AboutState

class FeesAndInterestViewModel(val userRepository: UserRepository) : BaseViewModel<Unit, AboutState>() {}
