/*
 * Builds the app's real network stack around a test server and wires a UserRepository into it; the
 * base URL property must be set before the client is built, and the repository must exist before
 * the first request.
 */
package app.auth.data

import android.os.Looper
import app.auth.network.AuthInterceptor
import app.di.NetworkModule
import com.google.gson.Gson
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.TokenRequestData
import com.telrobex.android.library_auth.domain.model.TokenRequestDataAttributes
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.server.ApiServer

/**
 * The app's UserRepository and Retrofit on the app's own HTTP client (NetworkModule, AuthInterceptor), pointed by the
 * API setting at the replacement server.
 */
class ServerRig(val server: ApiServer = ApiServer().apply { start(0) }) {
    val context = RuntimeEnvironment.getApplication()
    val retrofit: Retrofit
    val repository: UserRepository

    init {
        // Set before any network object is built.
        System.setProperty("mula.api.baseUrl", server.baseUrl())
        // The interceptor needs the repository and the repository needs Retrofit, so the
        // interceptor gets a lambda that reads self only when a request runs, after it is assigned
        // below.
        lateinit var self: UserRepository
        val module = NetworkModule()
        val client = NetworkModule.provideAuthHttpClient(
            module, AuthInterceptor { self }, HttpLoggingInterceptor(), Cache(context.cacheDir, 1L shl 20), context
        )
        retrofit = NetworkModule.provideAuthRetrofit(module, NetworkModule.provideGsonConverterFactory(module), client)
        self = UserRepository(UserSessionStore(UserPreferences(context, Gson()), context), retrofit.create(AuthApi::class.java))
        repository = self
    }

    /** Signs in through the repository as the account login does, from the device `uid`. */
    fun login(user: String, password: String, uid: String = "uid-1") = runBlocking {
        repository.signInWithMula("en", "mula", "1.0",
            PasswordTokenRequest(userName = user, password = password, uid = uid,
                data = TokenRequestData(TokenRequestDataAttributes(deviceName = "Pixel", deviceModel = "PIXEL"))))
    }

    /** Runs the main looper until the condition holds (requests finish on OkHttp's threads). */
    fun awaitMain(condition: () -> Boolean) {
        // Waits at most 5 seconds, idling the main looper every 10 ms; on timeout it returns
        // without failing, which leaves the caller's assertions to report it.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle runs any work posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() = server.stop()
}
