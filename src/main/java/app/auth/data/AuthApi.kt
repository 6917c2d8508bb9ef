/*
 * Declares the authentication backend's HTTP endpoints for Retrofit. Each suspend method becomes
 * one request whose verb and path come from its annotation: @Query arguments are appended to the
 * URL, @Body objects are serialized by the client's converter, and @Part values are sent as
 * multipart parts. Paths without a leading slash resolve under the base URL's path, while the two
 * starting with "/" (password reset and version check) resolve from the host root. Several methods
 * share one path and differ only in what they send: three POST to api/v1/tokens and three PUT to
 * api/v1/me, so the server tells them apart by payload. Results arrive in three forms: wrapped in
 * ApiResponse, as a bare model, or as no value at all.
 */
package app.auth.data

import app.core.network.ApiResponse
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequest
import com.telrobex.android.library_auth.domain.model.ApproveOtpRequest
import com.telrobex.android.library_auth.domain.model.ApproveSignupOtpRequest
import com.telrobex.android.library_auth.domain.model.ChangeDisplayNameRequest
import com.telrobex.android.library_auth.domain.model.ChangeEmailRequest
import com.telrobex.android.library_auth.domain.model.ChangePasswordRequest
import com.telrobex.android.library_auth.domain.model.CheckVersionResponse
import com.telrobex.android.library_auth.domain.model.CloseAccountRequest
import com.telrobex.android.library_auth.domain.model.DeleteDeviceRequest
import com.telrobex.android.library_auth.domain.model.Devices
import com.telrobex.android.library_auth.domain.model.ForgotCredentialsRequest
import com.telrobex.android.library_auth.domain.model.ForgotCredentialsResponse
import com.telrobex.android.library_auth.domain.model.ForgotUsernameRequest
import com.telrobex.android.library_auth.domain.model.ForgotUsernameResponse
import com.telrobex.android.library_auth.domain.model.GetDeviceIdByUidResponse
import com.telrobex.android.library_auth.domain.model.OauthTokenRequest
import com.telrobex.android.library_auth.domain.model.OtpForCloseAccountRequest
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.RefreshTokenRequest
import com.telrobex.android.library_auth.domain.model.ResetPasswordRequest
import com.telrobex.android.library_auth.domain.model.SendDeviceRequest
import com.telrobex.android.library_auth.domain.model.SendOtpRequest
import com.telrobex.android.library_auth.domain.model.SendOtpResponse
import com.telrobex.android.library_auth.domain.model.SendSignupOtpRequest
import com.telrobex.android.library_auth.domain.model.ServiceOtpRequest
import com.telrobex.android.library_auth.domain.model.SignUpRequest
import com.telrobex.android.library_auth.domain.model.SignUpResponse
import com.telrobex.android.library_auth.domain.model.TokenDetails
import com.telrobex.android.library_auth.domain.model.TokenForLearningResponse
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UpdatePhoneNumberRequest
import com.telrobex.android.library_auth.domain.model.UserProfile
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Authentication API interface for handling authentication operations
 */
interface AuthApi {

    /**
     * Request password token for authentication
     */
    @POST("api/v1/tokens")
    suspend fun requestPasswordToken(
        @Query("lang") lang: String,
        @Query("app_name") appId: String,
        @Query("version") version: String,
        @Body body: PasswordTokenRequest
    ): ApiResponse<TokenDetails>

    /**
     * Request OAuth token
     */
    @POST("api/v1/tokens")
    suspend fun requestOauthToken(
        @Query("app_name") appId: String,
        @Query("version") version: String,
        @Body body: OauthTokenRequest
    ): ApiResponse<TokenDetails>

    /**
     * Refresh token
     */
    @PUT("api/v1/tokens/refresh")
    suspend fun refreshToken(
        @Body body: RefreshTokenRequest
    ): ApiResponse<TokenDetails>


    /**
     * Sign up new user
     */
    @POST("api/v1/registrations/sign_up")
    suspend fun signUp(
        @Query("lang") lang: String,
        @Body body: SignUpRequest
    ): SignUpResponse

    /**
     * Forgot credentials
     */
    @POST("api/v1/forgot_credentials")
    suspend fun forgotCredentials(
        @Body body: ForgotCredentialsRequest,
        @Query("lang") lang: String
    ): ForgotCredentialsResponse

    /**
     * Posts to the forgot_username route under tokens. lang becomes a query string even though it
     * is declared after the body, because Retrofit places arguments by annotation, not by
     * position. The reply is parsed straight into ForgotUsernameResponse rather than ApiResponse,
     * so with a Retrofit suspend method a non-2xx reply reaches the caller as a thrown
     * HttpException instead of a returned value.
     */
    @POST("api/v1/tokens/forgot_username")
    suspend fun forgotUsername(
        @Body body: ForgotUsernameRequest,
        @Query("lang") lang: String
    ): ForgotUsernameResponse

    /**
     * Change password
     */
    @POST("api/v1/tokens")
    suspend fun changePassword(
        @Body body: ChangePasswordRequest
    ): ApiResponse<TokenDetails>

    /**
     * Reset password
     */
    @PUT("/api/v1/passwords/reset")
    suspend fun resetPassword(
        @Body body: ResetPasswordRequest
    ): ApiResponse<TokenDetails>


    /**
     * Get user profile
     */
    @GET("api/v1/me")
    suspend fun getProfile(): UserProfile

    /**
     * Update profile
     */
    @Multipart
    @PUT("api/v1/me")
    suspend fun updateProfile(
        @Part profilePicture: MultipartBody.Part?,
    ): UserProfile

    /**
     * Uses the same PUT api/v1/me route as updateProfile, but sends a serialized
     * ChangeDisplayNameRequest body instead of multipart parts. With no declared return type, the
     * caller learns only that the call finished or threw; no updated profile is read back.
     */
    @PUT("api/v1/me")
    suspend fun changeDisplayName(
        @Body body: ChangeDisplayNameRequest
    )

    /**
     * A third PUT to api/v1/me. Only the body type separates it from changeDisplayName, so the
     * fields that ChangeEmailRequest serializes decide what the server changes.
     */
    @PUT("api/v1/me")
    suspend fun changeEmail(
        @Body body: ChangeEmailRequest
    )

    /**
     * Get user devices
     */
    @GET("api/v1/devices")
    suspend fun getDevices(): Devices

    /**
     * Update devices
     */
    @PUT("api/v1/devices/{id}")
    suspend fun updateDevice(
        @Body body: SendDeviceRequest,
        @Path("id") id: Int
    )

    /**
     * Detach devices
     */
    @PUT("api/v1/devices/detach")
    suspend fun detachDevice(
        @Body body: DeleteDeviceRequest
    ): Devices


    /**
     * Check user devices
     */
    @GET("api/v1/check_device")
    suspend fun checkDevice(
        @Query("uid") uid: String
    ): GetDeviceIdByUidResponse

    /**
     * Update phone number
     */
    @POST("api/v1/otp")
    suspend fun updatePhoneNumber(
        @Query("lang") lang: String,
        @Body body: UpdatePhoneNumberRequest
    )

    /**
     * Shares POST api/v1/otp with updatePhoneNumber. The two differ in body type, and this one
     * reads the reply into SendOtpResponse, the same type the sign-up OTP route returns.
     */
    @POST("api/v1/otp")
    suspend fun sendOtp(
        @Query("lang") lang: String,
        @Body body: SendOtpRequest
    ): SendOtpResponse

    /**
     * Send sign-up OTP
     */
    @POST("api/v1/otp/otp_for_verify_registration")
    suspend fun sendSignupOtp(
        @Query("lang") lang: String,
        @Body body: SendSignupOtpRequest
    ): SendOtpResponse

    /**
     * Verify sign-up OTP
     */
    @PUT("api/v1/otp/verify_registration")
    suspend fun verifySignupOtp(
        @Body body: ApproveSignupOtpRequest
    ): ApiResponse<TokenDetails>

    /**
     * Approving a general OTP reads no response value. By contrast, verifySignupOtp gets an
     * ApiResponse<TokenDetails> back from its own route.
     */
    @PUT("api/v1/otp/approve")
    suspend fun approveOtp(
        @Body body: ApproveOtpRequest
    )

    /**
     * Activate lunch card
     */
    @POST("api/v1/lunch_card/activations")
    suspend fun activateLunchCard(
        @Body body: ActivateLunchCardRequest
    ): UserProfile

    /**
     * Return lunch card
     */
    @PUT("api/v1/lunch_card/activations/return_lunch_card")
    suspend fun returnLunchCard(): UserProfile

    /**
     * Request OTP for closing account
     */
    @POST("api/v1/otp_for_close_account")
    suspend fun requestOtpForCloseAccount(
        @Query("lang") lang: String,
        @Body body: OtpForCloseAccountRequest
    )

    /**
     * Close account
     */
    @PUT("api/v1/close_account")
    suspend fun closeAccount(
        @Query("lang") lang: String,
        @Body body: CloseAccountRequest
    )
    /**
     * Check version
     */
    @GET("/api/v1/versions/update_version")
    suspend fun checkVersion(
        @Query("os") os: String,
        @Query("app_name") appName: String,
        @Query("app_version") appVersion: String,
        @Query("uid") uid: String
    ): CheckVersionResponse


    /**
     * User terms
     */
    @PUT("api/v1/agreements")
    suspend fun updateAgreement(
        @Body body: UpdateAgreementRequest
    ): UserProfile

    /**
     * Submit service request
     */
    @PUT("api/v1/service")
    suspend fun submitService(
        @Query("lang") lang: String,
        @Body body: ServiceOtpRequest
    )


    /**
     * Takes no arguments, so the POST carries neither a body nor query parameters from this
     * interface. Any headers the server needs must be added by the HTTP client outside this
     * interface.
     */
    @POST("api/v1/sso_token")
    suspend fun getSsoToken(): TokenForLearningResponse
}
