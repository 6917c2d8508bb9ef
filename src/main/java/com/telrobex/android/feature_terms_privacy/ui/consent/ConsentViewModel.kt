/*
 * Holds the consent list state for the consent screen and turns user events into state or message
 * updates. fetchConsentItems loads items for the user's language into result;
 * updateAcceptedConsents rebuilds the state from the current items and the ticked ids;
 * handleIntent routes each ConsentEvent to one of these, to continueConsent, or to a message.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent

import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import h.l.a.termsprivacy.repository.TermsPrivacyRepository
import app.terms.consent.ui.ConsentEvent
import app.terms.consent.ui.ConsentEvent2 as ConsentMessage
import app.terms.consent.ui.continueConsent
import h.l.a.termsprivacy.repository.GetConsentItemsCoroutine
import app.terms.consent.ui.ConsentViewState
import app.auth.data.UserSessionStore
import auth.usecase.SetAcceptConsentUseCase

class ConsentViewModel(
    private val termsPrivacyRepository: TermsPrivacyRepository,
    val setAcceptConsentUseCase: SetAcceptConsentUseCase,
    val userCache: UserSessionStore
) : BaseViewModel<ConsentViewState, ConsentMessage>() {

    @JvmField var isFromMoreMenu: Boolean = false

    fun fetchConsentItems() {
        launchRequest {
            mutableResult.value = Resource.Success(
                ConsentViewState(
                    consentItems = GetConsentItemsCoroutine(termsPrivacyRepository, userCache.getLanguage())()
                )
            )
        }
    }

    fun updateAcceptedConsents(acceptedConsentIds: Set<String>) {
        val consents = result.value?.data?.consentItems
        // Required ids come only from items whose required flag is true; a null list gives an
        // empty list, so any selection then enables agreement.
        val requiredIds = consents?.filter { it.attributes?.required == true }?.map { it.id }.orEmpty()

        val currentCount = consents?.size ?: 0
        val isAgreeButtonEnabled = acceptedConsentIds.containsAll(requiredIds)
        // Compares counts only: three items with three ticked ids sets isAgreeToAll, and with no
        // items loaded and nothing ticked, 0 equals 0 also sets it.
        val isSelectedAllCheckBoxEnabled = currentCount == acceptedConsentIds.size

        // If currentData() is null, the Success carries null data.
        mutableResult.value = Resource.Success(
            currentData()?.let {
                ConsentViewState(
                    consentItems = it.consentItems,
                    isAgreeToAll = isSelectedAllCheckBoxEnabled,
                    isValidAgreement = isAgreeButtonEnabled
                )
            }
        )
    }

    fun handleIntent(intent: ConsentEvent) {
        when (intent) {
            is ConsentEvent.OnAgreeEvent -> {
                launchRequest { continueConsent(intent.consentIds) }
            }
            is ConsentEvent.OnToggleConsentItemEvent -> { updateAcceptedConsents(intent.acceptedConsentIds) }
            is ConsentEvent.OnDismissEvent -> mutableMessages.value =
                ConsentMessage.Loading
            is ConsentEvent.OnRetryEvent -> mutableMessages.value =
                ConsentMessage.Idle
            is ConsentEvent.OnCloseEvent -> {
                fetchConsentItems()
            }
        }
    }
}
