/*
 * Gives the router fragment the session store it reads the saved profile from, plus inherited
 * destination messages with a Unit result type.
 */
package com.telrobex.android.feature_terms_privacy.ui.router

import app.auth.data.UserSessionStore
import app.base.viewmodel.BaseViewModel
import app.terms.router.TermsDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsRouterViewModel @Inject constructor(
    val userCache: UserSessionStore
) : BaseViewModel<Unit, TermsDestination>()
