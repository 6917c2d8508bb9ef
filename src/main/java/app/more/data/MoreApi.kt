/*
 * Retrofit interface of suspend HTTP calls for notifications and the user's language, each wrapped
 * by MoreRepository.
 */
package app.more.data

import com.telrobex.android.feature_more.domain.model.NotificationsResponse
import com.telrobex.android.library_auth.domain.model.UserProfile
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface MoreApi {

    /**
     * The page number is sent as a string query parameter.
     */
    @GET("api/v1/notifications")
    suspend fun getNotifications(@Query("page") page: String): NotificationsResponse


    /**
     * Sends a PATCH with no body, and no response value is returned.
     */
    @PATCH("api/v1/notifications/{id}")
    suspend fun markNotificationAsRead(@Path("id") id: Int)


    @PATCH("api/v1/me")
    @Multipart
    suspend fun updateLanguage(@Part lang: MultipartBody.Part): UserProfile

}
