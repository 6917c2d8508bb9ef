/*
 * Checks how the survey's view model reads the questionnaire call's answer. A real HomeRepository
 * and UserRepository run on a Retrofit whose only client interceptor answers with a fixed status
 * and body. answer() starts the call with retry and polls the view model's result until it is no
 * longer Loading. Status 200 and 400 both give Success with the parsed body, while 500 gives an
 * Error without data.
 */
package com.telrobex.android.feature_home.ui.ia_survey

import android.app.Application
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.data.state.Resource
import app.home.data.HomeRepository
import com.google.gson.Gson
import com.telrobex.android.feature_home.data.api.HomeApi
import com.telrobex.android.feature_home.domain.model.CreateQuestionnaireResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// How the survey reads the questionnaire call's answers: a 400 still carries a questionnaire (or its message), other failures are errors.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IaSurveyAnswersTest {
    private val context = RuntimeEnvironment.getApplication()

    // Answers in place of the server with the given status and body; no request leaves the process.
    private fun survey(code: Int, body: String): IaSurveyViewModel {
        // The interceptor builds the response itself and never calls proceed, so the loopback base
        // URL is never contacted.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // The user repository shares the same stubbed Retrofit, with preferences backed by the
        // Robolectric application.
        val users = UserRepository(UserSessionStore(UserPreferences(context, Gson()), context), retrofit.create(AuthApi::class.java))
        return IaSurveyViewModel(HomeRepository(retrofit.create(HomeApi::class.java)), users)
    }

    /**
     * retry starts the request. The loop idles the main looper and sleeps 20 ms, up to 50 times,
     * to let work finish off the main thread. If the result is still Loading after that, it is
     * returned as is, and a null value fails on !!.
     */
    private fun IaSurveyViewModel.answer(): Resource<CreateQuestionnaireResponse> {
        retry()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.value !is Resource.Loading) break
            Thread.sleep(20)
        }
        return result.value!!
    }

    @Test
    fun aBadRequestCarriesTheQuestionnaireOrItsMessageAndOtherFailuresAreErrors() {
        val ok = survey(200, """{"questionnaire_url":"https://survey.example/q/1","description":null}""").answer()
        assertEquals("https://survey.example/q/1", (ok as Resource.Success).data!!.questionnaireUrl)

        val answered = survey(400, """{"questionnaire_url":null,"description":"You have answered this survey"}""").answer()
        // A 400 is still Success: the questionnaire URL is null and the description carries the
        // server's message.
        assertNull((answered as Resource.Success).data!!.questionnaireUrl)
        assertEquals("You have answered this survey", answered.data!!.description)

        val failed = survey(500, """{"errors":[]}""").answer()
        // A 500 with an errors body is an Error, with no questionnaire data.
        assertTrue(failed is Resource.Error)
        assertNull(failed.data)
    }
}
