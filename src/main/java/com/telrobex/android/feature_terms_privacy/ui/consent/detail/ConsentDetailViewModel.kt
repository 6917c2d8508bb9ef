/*
 * Holds the consent being shown and turns the detail screen's actions into navigation events.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail

import androidx.lifecycle.MutableLiveData
import app.auth.data.UserSessionStore
import auth.usecase.SetAcceptConsentUseCase
import app.base.viewmodel.BaseViewModel
import h.l.a.termsprivacy.model.ConsentDetail
import app.terms.consent.nav.ConsentDetailAction
import app.terms.consent.nav.ConsentDetailNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsentDetailViewModel @Inject constructor(
  val setAcceptConsentUseCase: SetAcceptConsentUseCase,
  val userCache: UserSessionStore,
) : BaseViewModel<Unit, ConsentDetailNavigation>() {

  /**
   * Filled by ConsentDetailFragment from its navigation arguments and observed there by
   * ConsentDetailUrlObserver.
   */
  val consentState: MutableLiveData<ConsentDetail> = MutableLiveData()


  /**
   * Dismiss queues NavigateBack(false) and Reload queues NavigateBack(true) on events; any other
   * action queues nothing.
   */
  fun handleIntent(intent: ConsentDetailAction) {
    if (intent is ConsentDetailAction.Dismiss) {
      events.pending(ConsentDetailNavigation.NavigateBack(false))
    } else if (intent is ConsentDetailAction.Reload) {
      events.pending(ConsentDetailNavigation.NavigateBack(true))
    }
  }

}
