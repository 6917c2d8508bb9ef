/*
 * Checks that the learning view model turns the SSO token answer into the page address. An
 * interceptor stands in for the server: it records each request and answers with a user id and a
 * redirect base. The view model is built on a real UserRepository over that client. After loadUrl,
 * the test polls the main looper until result is a Resource.Success, then checks the requests made
 * and the resulting address.
 */
package com.telrobex.android.feature_learning.ui

import android.app.Application
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.data.state.Resource
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The learning tab's page comes from the SSO token's redirect for the user.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val asked = mutableListOf<String>()

    // Answers the SSO token call in place of the server; no request leaves the process.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        asked += chain.request().method + " " + chain.request().url.encodedPath
        // Every request gets this one answer, which has a success flag, a user id and the base
        // address to redirect to.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"user_id":"42","success":true,"redirect_base_url":"https://sso.example/learn"}""".toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    @Test
    fun learningPageIsTheSsoRedirectForTheUser() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi::class.java)
        // The repository is real, so its SSO call really passes through the interceptor above.
        val vm = LearningViewModel(UserRepository(UserSessionStore(UserPreferences(context, Gson()), context), api))
        vm.loadUrl()
        // Polls up to 50 times, 20 ms apart; if the result never succeeds, the cast in the last
        // assertion throws.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.result.value is Resource.Success) break
            Thread.sleep(20)
        }
        assertEquals(listOf("POST /api/v1/sso_token"), asked)
        // The address is the answer's redirect base with ?userid= and the answer's user_id
        // appended, here 42.
        assertEquals("https://sso.example/learn?userid=42", (vm.result.value as Resource.Success).data)
    }
}
