/*
 * Builds the consent view model by hand over a real network stack aimed at a local ApiServer, so
 * the effect of agreeing can be read back from that server. The init block wires the HTTP client,
 * Retrofit, the user repository and the view model in that order. agree() clears the last message,
 * sends the agree event and waits for the next message. approvedConsents() reads the profile back
 * from the server. With a session, ticked consents end up approved and unticked ones withdrawn.
 * Without a session, the agree reports failure and the choice is written to preferences.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent

import android.app.Application
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.auth.network.AuthInterceptor
import app.di.NetworkModule
import app.terms.consent.ui.ConsentEvent
import app.terms.consent.ui.ConsentEvent2
import auth.usecase.SetAcceptConsentUseCase
import com.google.gson.Gson
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.TokenRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestDataAttributes
import h.l.a.termsprivacy.remote.TermsPrivacyService
import h.l.a.termsprivacy.repository.TermsPrivacyRepository
import kotlinx.coroutines.runBlocking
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

/** Agreeing on the consent list approves the ticked consents and withdraws the others, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentAgreementTest {
    private val server = ApiServer().apply { start(0) }
    private val context = RuntimeEnvironment.getApplication()
    private val cache = UserSessionStore(UserPreferences(context, Gson()), context)
    private val repository: UserRepository
    private val viewModel: ConsentViewModel

    init {
        // The property is set before the network module builds anything, so the clients it
        // provides reach this test's server.
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        // The interceptor needs the repository, and the repository needs a client built with that
        // interceptor. The lateinit self breaks the cycle: the lambda reads self only when a
        // request runs, after self has been assigned below.
        lateinit var self: UserRepository
        val module = NetworkModule()
        // 1L shl 20 gives a 1,048,576-byte HTTP cache in the app's cache directory.
        val client = NetworkModule.provideAuthHttpClient(
            module, AuthInterceptor { self }, HttpLoggingInterceptor(), Cache(context.cacheDir, 1L shl 20), context)
        val retrofit = NetworkModule.provideAuthRetrofit(module, NetworkModule.provideGsonConverterFactory(module), client)
        self = UserRepository(cache, retrofit.create(AuthApi::class.java))
        repository = self
        viewModel = ConsentViewModel(TermsPrivacyRepository(retrofit.create(TermsPrivacyService::class.java)),
            SetAcceptConsentUseCase(repository), cache)
    }

    @After
    fun stop() = server.stop()

    /**
     * Idles the main looper every 10 ms until done() holds or 10 seconds pass. A timeout returns
     * silently, so it is the assertion after the call that fails.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun agree(vararg ids: String): ConsentEvent2? {
        // Clearing the message first makes the wait below end only on the answer to this agree,
        // not on an earlier one.
        viewModel.messages.value = null
        viewModel.handleIntent(ConsentEvent.OnAgreeEvent(ids.toSet()))
        settle { viewModel.messages.value != null }
        return viewModel.messages.value
    }

    /**
     * Keeps only ids 3 and 4, the two consents the list offers, so other agreements in the profile
     * do not affect the comparison; sorting removes order from it.
     */
    private fun approvedConsents() =
        runBlocking { repository.getUserProfile() }.getUserAgreementStatus().filter { it == "3" || it == "4" }.sorted()

    private fun loadConsents() {
        viewModel.fetchConsentItems()
        settle { viewModel.currentData?.consentItems != null }
    }

    @Test
    fun tickedConsentsAreApprovedAndTheOthersWithdrawn() {
        runBlocking {
            repository.signInWithMula("en", "mula", "1.0", PasswordTokenRequest(userName = "somchai", password = "employee123",
                uid = "uid-1", data = TokenRequestData(TokenRequestDataAttributes(deviceName = "Pixel", deviceModel = "PIXEL"))))
        }
        loadConsents()
        // After sign-in the list holds exactly consents 3 and 4, in that order.
        assertEquals(listOf("3", "4"), viewModel.currentData!!.consentItems!!.map { it.id })
        assertEquals(ConsentEvent2.Success, agree("3", "4"))
        assertEquals(listOf("3", "4"), approvedConsents())
        // Agreeing again with only 3 ticked withdraws 4, so the server must now report just 3.
        assertEquals(ConsentEvent2.Success, agree("3"))
        assertEquals(listOf("3"), approvedConsents())
    }

    @Test
    fun withoutASessionTheTickedConsentsAreKeptOnTheDevice() {
        loadConsents()
        // With no session the agree fails, yet the ticked ids are still kept as a JSON array under
        // CONSENT_IDS.
        assertEquals(ConsentEvent2.Failure, agree("3"))
        assertEquals("[\"3\"]", cache.preferences.getValue("CONSENT_IDS", ""))
    }
}
