/*
 * Checks the history view model's return-card task against a stubbed network. Every request goes
 * through an OkHttp interceptor that records its method and path and answers 200 with one fixed
 * user JSON. The view model is built from real repositories over that Retrofit, and building it
 * already sends requests. So the test waits for those and clears the record before launching
 * RefreshHistoryTask. It then polls the main looper until messages holds a value, and checks both
 * the single request made and the resulting state.
 */
package com.telrobex.android.feature_home.ui.transactionhistory

import android.app.Application
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.home.data.TransactionApi
import app.home.data.TransactionRepository
import app.home.history.RefreshHistoryTask
import app.home.history.TransactionHistoryState
import com.google.gson.Gson
import com.telrobex.android.feature_home.di.TransactionRepositoryHolder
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

// A confirmed return-card answer returns the card and moves the history screen on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturnLunchCardTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds each request's method and encoded path in order; the assertion compares the whole
     * list, so any stray request fails the test.
     */
    private val asked = mutableListOf<String>()

    // Answers in place of the server; no request leaves the process.
    private val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            asked += chain.request().method + " " + chain.request().url.encodedPath
            // Every request gets the same 200 answer whatever its path, so this one body has to
            // satisfy whichever call is made.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"id":"7","type":"user","attributes":{"role":"employee"}}}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * Runs pending main-looper work and polls the condition up to 50 times, 20 ms apart, about one
     * second in all. On timeout it returns silently and leaves the failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun confirmedReturnReturnsTheCardThenNavigates() {
        val users = UserRepository(UserSessionStore(UserPreferences(context, Gson()), context), retrofit.create(AuthApi::class.java))
        val vm = EmployeeTransactionHistoryViewModel(users,
            TransactionRepositoryHolder(TransactionRepository(retrofit.create(TransactionApi::class.java), context)))
        idleUntil { asked.isNotEmpty() }
        // Dropping the start-up requests here leaves only the task's own calls to compare.
        asked.clear()

        // Launching RefreshHistoryTask with a null argument is what produces the return-card PUT
        // asserted below.
        vm.launch(RefreshHistoryTask(vm, null))
        idleUntil { vm.messages.value != null }

        assertEquals(listOf("PUT /api/v1/lunch_card/activations/return_lunch_card"), asked)
        assertEquals(TransactionHistoryState.TransactionClickAction, vm.messages.value)
    }
}
