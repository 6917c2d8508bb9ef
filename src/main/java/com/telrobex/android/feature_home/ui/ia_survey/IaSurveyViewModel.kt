/*
 * Reacts to survey events from the survey screen. A cancel posts the idle state as a message, and
 * a finish launches the token request again. Results are CreateQuestionnaireResponse values and
 * messages are SurveyState values, matching the two observers the fragment attaches.
 */
package com.telrobex.android.feature_home.ui.ia_survey

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.home.data.HomeRepository
import app.home.iasurvey.IaSurveyTokenContinuation
import app.home.iasurvey.SurveyEvent
import app.home.iasurvey.SurveyState
import com.telrobex.android.feature_home.domain.model.CreateQuestionnaireResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IaSurveyViewModel @Inject constructor(
    val homeRepository: HomeRepository,
    val userRepository: UserRepository
): BaseViewModel<CreateQuestionnaireResponse, SurveyState>() {


    fun handleIntent(intent: SurveyEvent) {
        when(intent) {
            is SurveyEvent.SurveyCancelled -> {
                mutableMessages.value = SurveyState.SurveyStateIdle
            }

            is SurveyEvent.SurveyFinished -> {
                // Finishing and retry launch the same request the fragment starts on view
                // creation, each with a new IaSurveyTokenContinuation.
                launchRequest(
                    IaSurveyTokenContinuation(
                    this,
                    null
                ))
            }
        }
    }

    // The snackbar's retry: asks for the survey token again.
    fun retry() {
        launchRequest(IaSurveyTokenContinuation(this, null))
    }
}
