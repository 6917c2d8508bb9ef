/*
 * Sends every request with JSON Content-Type and Accept headers, plus a bearer Authorization
 * header when the repository cache holds a token. On a 401 it blocks the calling thread to refresh
 * the token and then sends the request once more with the new token. The repository is fetched
 * through the Provider on each use, not held directly.
 */
package app.auth.network

import app.auth.data.UserRepository
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val userRepository: Provider<UserRepository>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Reads the cached token only; a null result sends the request without Authorization and
        // leaves a 401 to trigger the refresh.
        val tokenDetails = userRepository.get().cache.getTokenDetails()
        val authenticatedRequest = if (tokenDetails != null) {
            addAuthHeaders(chain.request(), tokenDetails.attributes.accessToken)
        } else {
            chain.request().newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .build()
        }
        val response = chain.proceed(authenticatedRequest)

        if (response.code == 401) {
            // Refresh the token and retry once; on any failure keep the original response
            return runBlocking {
                val newTokenDetails = try {
                    userRepository.get().refreshToken()
                } catch (ex: Exception) {
                    return@runBlocking response
                }

                try {
                    // OkHttp requires the earlier response to be closed before the chain proceeds
                    // a second time.
                    response.close()
                    // Builds on the request as it was sent, so the JSON headers carry over, and
                    // header() replaces the old Authorization value.
                    val newAuthenticatedRequest =
                        addAuthHeaders(response.request, newTokenDetails.attributes.accessToken)
                    chain.proceed(newAuthenticatedRequest)
                } catch (ex: Exception) {
                    response
                }
            }
        }

        return response
    }

    private fun addAuthHeaders(request: Request, accessToken: String): Request {
        return request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}
