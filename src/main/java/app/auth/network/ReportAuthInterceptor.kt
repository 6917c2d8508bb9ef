/*
 * Adds an Accept header for text/csv and, when the repository cache holds a token, a bearer
 * Authorization header; unlike the JSON interceptor it sets no Content-Type. On a 401 it blocks
 * the calling thread to refresh the token and then sends the request once more with the new token.
 */
package app.auth.network

import app.auth.data.UserRepository
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ReportAuthInterceptor constructor(
    private val userRepository: Provider<UserRepository>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null token sends the request without Authorization, so the server's 401 starts the
        // refresh.
        val tokenDetails = userRepository.get().cache.getTokenDetails()
        val authenticatedRequest = if (tokenDetails != null) {
            addAuthHeaders(chain.request(), tokenDetails.attributes.accessToken)
        } else {
            chain.request().newBuilder()
                .header("Accept", "text/csv")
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
                    // The first response must be closed before the chain proceeds again.
                    response.close()
                    // Starts from the request as sent; header() overwrites the stale Authorization
                    // value.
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
            .header("Accept", "text/csv")
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}
