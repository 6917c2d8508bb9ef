/*
 * Checks that a single UserSessionStore keeps the token and profile, copies the profile's id and
 * name into AppSettings, and resets all of it when null is saved. The test uses the store directly
 * and also through a UserRepository built on it. The second test leaves out the profile and sets
 * the language through the context's saved language instead.
 */
package app.auth.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.core.util.getSavedLanguage
import app.core.util.setLanguage
import app.norrozo.AppSettings
import com.google.gson.Gson
import com.telrobex.android.library_auth.domain.model.TokenDetails
import com.telrobex.android.library_auth.domain.model.TokenDetailsAttributes
import com.telrobex.android.library_auth.domain.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * The repository below is built on this same store, so values the test saves through the store
     * are the ones the repository reports.
     */
    private val store = UserSessionStore(UserPreferences(context, gson), context)
    // no remote call is made here
    private val repository = UserRepository(store, Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java))

    /**
     * A parsed profile with id 42, role employee, company 3 and two unread notifications; these
     * are the fields the assertions compare against.
     */
    private val profile = gson.fromJson(
        """{"data":{"id":"42","type":"user","attributes":{"alias":"Nok","masked_phone":"08X-XXX-1234",
        "email":"n@x.th","avatar":"","state":"active","shopname":"","locale":"th","lang":"th","role":"employee",
        "company_id":3,"star":1.5,"coin":20,"no_of_notification_unreads":2,"apply_loan_pending":false},
        "meta":{}}}""", UserProfile::class.java
    )

    @Test
    fun tokensAndProfileAreSavedAndCleared() {
        assertFalse(repository.hasTokenDetails())
        store.saveTokenDetails(TokenDetails("1", "token", TokenDetailsAttributes("a", "r", "bearer", 60, "th", false, 5)))
        store.saveProfile(profile)
        assertEquals("a", store.getTokenDetails()?.attributes?.accessToken)
        assertEquals("employee", repository.getUserRole())
        assertEquals(3, repository.getCompanyId())
        assertEquals(2, repository.getNumberOfNotification())
        // the chat code reads the signed-in user's id and name
        assertEquals("42", AppSettings.userId)
        assertEquals("08X-XXX-1234", AppSettings.userName)
        // signed in: the language is the profile's
        assertEquals("th", store.getLanguage())

        // Saving null for both clears the session: afterwards the role reads as an empty string
        // rather than null, and AppSettings.userId is null again.
        store.saveTokenDetails(null)
        store.saveProfile(null)
        assertFalse(repository.hasTokenDetails())
        assertNull(AppSettings.userId)
        assertEquals("", repository.getUserRole())
    }

    @Test
    fun savedLanguageIsUsedWhenSignedOut() {
        context.setLanguage("th")
        assertEquals("th", context.getSavedLanguage())
        assertEquals("th", AppSettings.defaultLanguage)
        assertTrue(store.isThaiLanguage())
        context.setLanguage("en")
        // After setLanguage("en"), the default language is the regional form en-US, while the
        // store's getLanguage still returns the plain code en.
        assertEquals("en-US", AppSettings.defaultLanguage)
        assertEquals("en", store.getLanguage())
    }
}
