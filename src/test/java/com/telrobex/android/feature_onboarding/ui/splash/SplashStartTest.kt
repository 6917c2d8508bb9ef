/*
 * Exercises SplashViewModel directly, without an activity, over an ApiServer and the app's own
 * network module. splash() points the API base-URL system property at that server, fixes the
 * secure Android id, and wires the client, Retrofit and repository the way the module provides
 * them. next() pumps the main looper until the ViewModel posts a SplashEvent, then clears it so
 * the following call waits for a new one. The tests cover the version-check event and the routing
 * when no token is stored.
 */
package com.telrobex.android.feature_onboarding.ui.splash

import android.app.Application
import android.os.Looper
import android.provider.Settings
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.auth.network.AuthInterceptor
import app.di.NetworkModule
import app.onboarding.splash.listeners.ContinueStartupBlock
import app.onboarding.splash.listeners.SplashEvent
import auth.usecase.ContextRepositoryHolder
import auth.usecase.SendDeviceUseCase
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import java.time.Duration

/** The splash screen's version check and its first routing branch, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStartTest {
    /**
     * The server is started when each test instance is created and stopped after each test.
     */
    private val server = ApiServer().apply { start(0) }
    private val context = RuntimeEnvironment.getApplication()
    private val cache = UserSessionStore(UserPreferences(context, Gson()), context)

    private fun splash(): SplashViewModel {
        // The property is set on every call, before the client and Retrofit are built.
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "uid-1")
        // lateinit lets the interceptor's lambda refer to the repository before it exists; the
        // lambda must not run until the repository is assigned below.
        lateinit var repository: UserRepository
        val module = NetworkModule()
        val client = NetworkModule.provideAuthHttpClient(
            module, AuthInterceptor { repository }, HttpLoggingInterceptor(), Cache(context.cacheDir, 1L shl 20), context)
        val retrofit = NetworkModule.provideAuthRetrofit(module, NetworkModule.provideGsonConverterFactory(module), client)
        repository = UserRepository(cache, retrofit.create(AuthApi::class.java))
        // uid is set to the same id that was written to Settings.Secure.
        return SplashViewModel(ContextRepositoryHolder(repository, context), SendDeviceUseCase(repository), repository, cache)
            .apply { uid = "uid-1" }
    }

    @After
    fun stop() = server.stop()

    private fun SplashViewModel.next(): SplashEvent? {
        // Waits at most ten seconds. Each pass advances the main looper's clock by 100 ms and
        // sleeps 10 ms of real time, so background network work can post its result.
        val end = System.currentTimeMillis() + 10_000
        while (messages.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Returns null on timeout. Resetting messages afterwards keeps the same event from being
        // read twice.
        return messages.value.also { messages.value = null }
    }

    @Test
    fun theVersionCheckReportsTheUpgradeAndKeepsThePhoneCodes() {
        server.backend().setUpgrade("force")
        // With the upgrade set to force, only the first flag is true, and the same check stores
        // the supported phone codes in preferences.
        assertEquals(SplashEvent.OnCheckVersion(true, false, false), splash().next())
        assertEquals("+66,+95", cache.preferences.getValue("SUPPORTED_PHONE_CODES", ""))
        server.backend().setUpgrade("recommend")
        // A fresh ViewModel is built so that the check runs again against the changed flag.
        assertEquals(SplashEvent.OnCheckVersion(false, true, false), splash().next())
    }

    @Test
    fun withoutAStoredTokenTheStartGoesToOnboarding() {
        val viewModel = splash()
        // The version-check event comes first and is consumed before start-up continues.
        viewModel.next()
        // With null in place of a stored token, start-up is expected to show onboarding.
        viewModel.launch(ContinueStartupBlock(viewModel, null))
        assertEquals(SplashEvent.ShowOnboarding, viewModel.next())
    }
}
