/*
 * Each test runs the repository against a fresh server: JUnit builds a new instance for each test,
 * so the rig, server and repository start new, and stop shuts the server down after each test.
 */
package app.auth.data

import android.app.Application
import app.core.network.ForbiddenException
import app.core.network.ServerErrorException
import com.telrobex.android.library_auth.domain.model.ApproveSignupOtpRequest
import com.telrobex.android.library_auth.domain.model.SignUpAttributes
import com.telrobex.android.library_auth.domain.model.SignUpLocaleAndLanguage
import com.telrobex.android.library_auth.domain.model.SignUpRequest
import com.telrobex.android.library_auth.domain.model.SignUpRequestData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account calls of UserRepository, through the app's own HTTP client, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerAccountTest {
    private val rig = ServerRig()
    private val server = rig.server
    private val repository = rig.repository

    @After
    fun stop() = server.stop()

    private fun login(user: String, password: String) = rig.login(user, password)

    @Test
    fun signUpVerifyLogInAndReadTheProfile() = runBlocking {
        // Sign-up returns the new account's id, which the OTP approval and the final profile check
        // both use.
        val signedUp = repository.signUp("en", SignUpRequest(SignUpRequestData(
            SignUpAttributes("mali", "secret1", "mali@example.com", "+66833333333", "uid-1", deviceName = "Pixel", deviceModel = "PIXEL"),
            SignUpLocaleAndLanguage("th", "en"))))
        // The code comes straight from the server's backend, for the registration purpose, not
        // from a delivered message.
        val otp = server.backend().otpFor("mali", "registration")
        repository.approveSignupOtp("mali", ApproveSignupOtpRequest("+66833333333", otp, signedUp.data.id, "uid-1", deviceName = "Pixel", deviceModel = "PIXEL"))
        // Approval alone must leave token details stored, before any password login.
        assertTrue(repository.hasTokenDetails())
        login("mali", "secret1")
        val profile = repository.getUserProfile()
        assertEquals(signedUp.data.id, profile.data.id)
        assertEquals("mali", repository.getUsername())
    }

    @Test
    fun wrongPasswordsAreRefusedThenTheAccountLocks() {
        // Four wrong passwords are refused as forbidden, the fifth gets a server error, and so
        // does the correct password right after, which shows the lock holds.
        repeat(4) { assertTrue(runCatching { login("somchai", "nope") }.exceptionOrNull() is ForbiddenException) }
        assertTrue(runCatching { login("somchai", "nope") }.exceptionOrNull() is ServerErrorException)
        assertTrue(runCatching { login("somchai", "employee123") }.exceptionOrNull() is ServerErrorException)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnce() = runBlocking {
        // A lifetime of 0 makes the token issued at login already expired; restoring 3600 lets its
        // replacement last.
        server.backend().setAccessTokenSeconds(0)
        login("somchai", "employee123")
        server.backend().setAccessTokenSeconds(3600)
        // The profile call succeeds only if the client renews the expired token before the request
        // is answered.
        assertEquals("employee", repository.getUserProfile().data.attributes.role)
    }
}
