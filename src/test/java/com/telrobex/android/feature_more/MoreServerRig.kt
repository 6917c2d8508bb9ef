package com.telrobex.android.feature_more

import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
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
import stubs.server.ApiServer

/** The app's UserRepository on its own HTTP client against the replacement server, signed in as a seeded user. */
class MoreServerRig(user: String, password: String) {
    val server = ApiServer().apply { start(0) }
    val context = RuntimeEnvironment.getApplication()
    val repository: UserRepository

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
        runBlocking {
            repository.signInWithMula("en", "mula", "1.0",
                PasswordTokenRequest(userName = user, password = password, uid = "uid-1",
                    data = TokenRequestData(TokenRequestDataAttributes(deviceName = "Pixel", deviceModel = "PIXEL"))))
        }
    }

    /** Runs the main looper until the condition holds (requests finish on OkHttp's threads). */
    fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun stop() = server.stop()
}
