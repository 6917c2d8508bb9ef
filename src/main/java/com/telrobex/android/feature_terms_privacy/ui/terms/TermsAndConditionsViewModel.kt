/*
 * Holds the terms screen's state and turns each LanguageSelection into one effect: an Idle
 * message, a ContinueTask, a flip of the acceptance flag in the result, or a FetchTermsTask for
 * the chosen language. Each task is given this view model, and the fragment sets fromAboutTerm.
 */
package com.telrobex.android.feature_terms_privacy.ui.terms

import app.auth.data.UserSessionStore
import auth.usecase.SetAcceptTermsUseCase
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import h.l.a.termsprivacy.repository.TermsPrivacyRepository
import app.terms.conditions.ContinueTask
import app.terms.conditions.FetchTermsTask
import app.terms.conditions.LanguageSelection
import app.terms.conditions.TermsLoadState
import app.terms.conditions.TermsAndConditionsViewState as TermsViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsAndConditionsViewModel @Inject constructor(
    val termsPrivacyRepository: TermsPrivacyRepository,
    val setAcceptTermsUseCase: SetAcceptTermsUseCase,
    val userCache: UserSessionStore
) : BaseViewModel<TermsViewState, TermsLoadState>() {

    @JvmField var fromAboutTerm = false

    fun processIntent(intent: LanguageSelection) {
        // A LanguageSelection kind not listed matches no branch and does nothing.
        when {
            intent is LanguageSelection.SystemLanguage -> {
                mutableMessages.postValue(TermsLoadState.Idle)
            }
            intent is LanguageSelection.IndonesianLanguage -> {
                launchRequest(ContinueTask(this, null))
            }
            intent is LanguageSelection.EnglishLanguage -> {
                // Missing data counts as not accepted; the posted state copies both texts and
                // inverts the flag, so true becomes false. With no currentData, run gives null and
                // Success wraps null.
                val isAccept = currentData?.isAcceptTerms ?: false
                mutableResult.postValue(
                    Resource.Success(currentData?.run {
                        TermsViewState(
                            isAcceptTerms = !isAccept,
                            termsAndCondition = termsAndCondition,
                            dataPrivacy = dataPrivacy
                        )
                    })
                )
            }
            intent is LanguageSelection.SelectedLanguage -> {
                launchRequest(FetchTermsTask(this, intent.lang, null))
            }
        }
    }
}
