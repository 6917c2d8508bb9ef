package app.auth.data

import android.app.Application
import app.auth.network.AuthInterceptor
import app.core.network.ForbiddenException
import app.core.network.ServerErrorException
import app.di.NetworkModule
import com.google.gson.Gson
import com.telrobex.android.library_auth.domain.model.ApproveSignupOtpRequest
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.SignUpAttributes
import com.telrobex.android.library_auth.domain.model.SignUpLocaleAndLanguage
import com.telrobex.android.library_auth.domain.model.SignUpRequest
import com.telrobex.android.library_auth.domain.model.SignUpRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestDataAttributes
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** The account calls of UserRepository, through the app's own HTTP client, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerAccountTest {
    private val server = ApiServer().apply { start(0) }
    private val context = RuntimeEnvironment.getApplication()
    private val repository: UserRepository

    init {
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        lateinit var self: UserRepository
        val module = NetworkModule()
        val client = NetworkModule.provideAuthHttpClient(
            module, AuthInterceptor { self }, HttpLoggingInterceptor(), Cache(context.cacheDir, 1L shl 20), context
        )
        val retrofit = NetworkModule.provideAuthRetrofit(module, NetworkModule.provideGsonConverterFactory(module), client)
        self = UserRepository(UserSessionStore(UserPreferences(context, Gson()), context), retrofit.create(AuthApi::class.java))
        repository = self
    }

    @After
    fun stop() = server.stop()

    private fun login(user: String, password: String) = runBlocking {
        repository.signInWithMula("en", "mula", "1.0",
            PasswordTokenRequest(userName = user, password = password, uid = "uid-1",
                data = TokenRequestData(TokenRequestDataAttributes(deviceName = "Pixel", deviceModel = "PIXEL"))))
    }

    @Test
    fun signUpVerifyLogInAndReadTheProfile() = runBlocking {
        val signedUp = repository.signUp("en", SignUpRequest(SignUpRequestData(
            SignUpAttributes("mali", "secret1", "mali@example.com", "+66833333333", "uid-1", deviceName = "Pixel", deviceModel = "PIXEL"),
            SignUpLocaleAndLanguage("th", "en"))))
        val otp = server.backend().otpFor("mali", "registration")
        repository.approveSignupOtp("mali", ApproveSignupOtpRequest("+66833333333", otp, signedUp.data.id, "uid-1", deviceName = "Pixel", deviceModel = "PIXEL"))
        assertTrue(repository.hasTokenDetails())
        login("mali", "secret1")
        val profile = repository.getUserProfile()
        assertEquals(signedUp.data.id, profile.data.id)
        assertEquals("mali", repository.getUsername())
    }

    @Test
    fun wrongPasswordsAreRefusedThenTheAccountLocks() {
        repeat(4) { assertTrue(runCatching { login("somchai", "nope") }.exceptionOrNull() is ForbiddenException) }
        assertTrue(runCatching { login("somchai", "nope") }.exceptionOrNull() is ServerErrorException)
        assertTrue(runCatching { login("somchai", "employee123") }.exceptionOrNull() is ServerErrorException)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnce() = runBlocking {
        server.backend().setAccessTokenSeconds(0)
        login("somchai", "employee123")
        server.backend().setAccessTokenSeconds(3600)
        assertEquals("employee", repository.getUserProfile().data.attributes.role)
    }
}
