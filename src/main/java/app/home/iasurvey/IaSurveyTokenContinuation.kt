/*
 * Requests a questionnaire from the remote home repository and publishes it as a success result.
 * An HTTP 400 also counts as success: its error body is parsed with Gson into the same response
 * type. The continuation class runs this request as a suspend function object for the survey view
 * model.
 */
package app.home.iasurvey

import kotlin.coroutines.Continuation
import app.base.viewmodel.Event
import app.data.state.Resource.Error
import app.data.state.Resource.Success
import com.google.gson.Gson
import com.telrobex.android.feature_home.domain.model.CreateQuestionnaireResponse
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel
import retrofit2.HttpException

suspend fun IaSurveyViewModel.getTokenForIaSurvey() {
    try {
        val response = homeRepository.remote.createQuestionnaire()
        mutableResult.value = Success(response)
    } catch (throwable: Exception) {
        // A 400 response still carries a questionnaire in its error body
        if(throwable is HttpException && throwable.code() == 400) {
            val response =
                Gson().fromJson(throwable.response()?.errorBody()?.string(), CreateQuestionnaireResponse::class.java)
            mutableResult.value = Success(response)
        } else {
            // Any other exception, including HTTP codes other than 400, yields an error with no
            // data and the throwable wrapped in an Event.
            mutableResult.value = Error(null, Event(throwable))
        }
    }
}

/**
 * The survey token request, as the survey screen and its view model start it.
 */
class IaSurveyTokenContinuation(
    private val viewModel: IaSurveyViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.getTokenForIaSurvey()
}
