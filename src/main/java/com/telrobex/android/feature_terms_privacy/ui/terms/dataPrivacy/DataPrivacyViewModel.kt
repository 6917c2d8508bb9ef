/*
 * Hilt-injected view model that exposes its UserRepository publicly so the privacy screen can read
 * the company id and token status.
 */
package com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.terms.privacy.datapolicy.DataPrivacyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DataPrivacyViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseViewModel<Unit, DataPrivacyState>()
