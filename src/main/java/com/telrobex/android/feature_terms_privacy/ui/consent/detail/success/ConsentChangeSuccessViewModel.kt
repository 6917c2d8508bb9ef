/*
 * View model with no dependencies or members, typed with TermsResult where ConsentDetailViewModel
 * uses its navigation type.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail.success

import app.base.viewmodel.BaseViewModel
import app.terms.consent.success.TermsResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsentChangeSuccessViewModel @Inject constructor(

) : BaseViewModel<Unit, TermsResult>() {

}
