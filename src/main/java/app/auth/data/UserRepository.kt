/*
 * Runs account and session operations against the remote AuthApi through runRequest, then writes
 * the results into UserSessionStore so callers get the server result and an updated local cache.
 * Most suspend methods call the server first and write to the cache after, so if a request throws,
 * the cache writes after it are skipped. The sign-in flows save token details, set the shared
 * UserSessionStore.isEnabled flag, store the device id and mark OTP as verified. The non-suspend
 * getters read preference keys directly, either with a default such as "" or 0, or as a nullable
 * value.
 */
package app.auth.data

import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequest
import com.telrobex.android.library_auth.domain.model.ApproveSignupOtpRequest
import com.telrobex.android.library_auth.domain.model.ChangeDisplayNameRequest
import com.telrobex.android.library_auth.domain.model.ChangeEmailRequest
import com.telrobex.android.library_auth.domain.model.ChangePasswordRequest
import com.telrobex.android.library_auth.domain.model.CloseAccountRequest
import com.telrobex.android.library_auth.domain.model.ForgotCredentialsRequest
import com.telrobex.android.library_auth.domain.model.ForgotCredentialsResponse
import com.telrobex.android.library_auth.domain.model.ForgotUsernameRequest
import com.telrobex.android.library_auth.domain.model.OauthTokenRequest
import com.telrobex.android.library_auth.domain.model.PasswordTokenRequest
import com.telrobex.android.library_auth.domain.model.RefreshTokenRequest
import com.telrobex.android.library_auth.domain.model.ResetPasswordRequest
import com.telrobex.android.library_auth.domain.model.SignUpRequest
import com.telrobex.android.library_auth.domain.model.SignUpResponse
import com.telrobex.android.library_auth.domain.model.TokenDetails
import com.telrobex.android.library_auth.domain.model.TokenDetailsAttributes
import com.telrobex.android.library_auth.domain.model.TokenForLearningResponse
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserProfile
import app.core.util.runRequest
import app.ui.state.isValidEmail
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Holds a public cache that callers can also reach directly, and a private remote API whose calls
 * always go through runRequest here.
 */
class UserRepository(
    val cache: UserSessionStore,
    private val remote: AuthApi
) {
    /**
     * Returns the same AuthApi instance, for callers that need endpoints this class does not wrap.
     */
    val remoteService: AuthApi get() = remote

    companion object {
        // Set when the user signs out from the More screen
        @JvmField
        var signedOut = false
    }

    suspend fun activateLunchCard(request: ActivateLunchCardRequest) {
        val apiResult = runRequest { remote.activateLunchCard(request) }
        cache.saveProfile(apiResult)
    }

    /**
     * The stored username comes from the caller, not from the server response; the token, device
     * id and OTP flag come from the verified response.
     */
    suspend fun approveSignupOtp(username: String, request: ApproveSignupOtpRequest) {
        val tokenDetails = runRequest { remote.verifySignupOtp(request).data }
        cache.saveTokenDetails(tokenDetails)
        // isEnabled is a static on UserSessionStore, so this flips it for the whole process, not
        // only for this cache.
        UserSessionStore.isEnabled = true
        cache.saveDeviceUid(tokenDetails.attributes.deviceId)
        cache.saveUsername(username)
        cache.setOtpVerified(true)
    }

    suspend fun changeAvatar(imageFile: File): UserProfile {
        // asRequestBody reads the file's content when the request is sent, so the file must still
        // exist when runRequest runs.
        val requestFile = imageFile.asRequestBody("image/*".toMediaType())
        val multipartBody = MultipartBody.Part.createFormData(
            "data[attributes][avatar]",
            imageFile.name,
            requestFile
        )
        // The updated profile from the server is cached and also returned, so the caller does not
        // need a second getProfile call.
        val apiResult = runRequest { remote.updateProfile(multipartBody) }
        cache.saveProfile(apiResult)
        return apiResult
    }

    suspend fun changeDisplayName(request: ChangeDisplayNameRequest) {
        runRequest { remote.changeDisplayName(request) }
        // The alias must be non-null: the !! throws only after the server has already accepted the
        // change, and then the local "ALIAS" value is not updated.
        cache.preferences.putValue("ALIAS", request.data.attributes.alias!!)
    }

    suspend fun changeEmail(request: ChangeEmailRequest) {
        runRequest { remote.changeEmail(request) }
        // A null email is stored as an empty string rather than leaving the old value.
        cache.preferences.putValue("EMAIL", request.data.attributes.email ?: "")
    }

    suspend fun changePassword(request: ChangePasswordRequest): TokenDetails {
        val apiResult =runRequest { remote.changePassword(request).data }
        cache.saveTokenDetails(apiResult)
        return apiResult
    }

    /**
     * The token is passed in by the caller rather than read from the cache; on success the cached
     * token details and profile are both cleared by saving null.
     */
    suspend fun closeAccount(data: CloseAccountRequest, token: String) {
        runRequest { remote.closeAccount(token, data) }
        cache.saveTokenDetails(null)
        UserSessionStore.isEnabled = true
        cache.saveProfile(null)
    }

    suspend fun forgotCredentials(forgotCredentials: ForgotCredentialsRequest, token: String): ForgotCredentialsResponse {
        val response = runRequest { remote.forgotCredentials(forgotCredentials, token) }
        // The server's username is saved through saveAutoPopulatedUsername before the full
        // response is returned.
        cache.saveAutoPopulatedUsername(response.username)
        return response
    }

    suspend fun forgotUsername(data: ForgotUsernameRequest, lang: String) {
        val response = runRequest { remote.forgotUsername(data, lang) }
        // Only the access token, refresh token and device id come from the response; the other
        // fields are set to empty strings, -1L and false.
        val tokenDetailsAttributes = TokenDetailsAttributes(response.accessToken, response.refreshToken, "", -1L, "",false, response.deviceId)
        val tokenDetails = TokenDetails("","",tokenDetailsAttributes)
        // This writes the TokenDetails straight under "TOKEN_DETAILS" with put, instead of going
        // through saveTokenDetails, and the device id goes straight under "DEVICE_UID".
        cache.preferences.put("TOKEN_DETAILS", tokenDetails)
        cache.preferences.putValue("DEVICE_UID", response.deviceId)
        cache.saveAutoPopulatedUsername(response.username)
        cache.saveUsername(response.username)
        cache.setOtpVerified(true)
    }

    fun getAlias(): String? = cache.preferences.getValue<String?>("ALIAS", null)

    fun getAutoPopulatedUsername(): String = cache.preferences.getValue("AUTO_POPULATED_USERNAME", "")

    /**
     * Returns 0 when no company id has been stored.
     */
    fun getCompanyId(): Int = cache.preferences.getValue("COMPANY_ID", 0)

    /**
     * Returns a nullable Int, so the caller must handle a missing device uid.
     */
    fun getDeviceUid(): Int? = cache.preferences.get<Int>("DEVICE_UID")

    /**
     * Looks up the device for this uid on the server and caches its deviceId; nothing is returned.
     */
    suspend fun getDeviceIdByUid(uid: String) {
        val device = runRequest { remote.checkDevice(uid) }
        cache.saveDeviceUid(device.deviceId)
    }

    fun getLunchCardIdentifier(): String = cache.preferences.getValue("LUNCH_CARD_IDENTIFIER", "")

    fun saveLunchCardIdentifier(identifier: String) = cache.preferences.putValue("LUNCH_CARD_IDENTIFIER", identifier)

    fun getLunchCardExpiryDate(): String = cache.preferences.getValue("LUNCH_CARD_EXPIRY_DATE", "")

    fun saveLunchCardExpiryDate(date: String) = cache.preferences.putValue("LUNCH_CARD_EXPIRY_DATE", date)

    fun savePoints(points: Int) = cache.savePoints(points)

    fun getPoints(): Int = cache.preferences.getValue("POINTS", 0)

    fun getUserId(): String = cache.preferences.getValue("USER_ID", "")

    fun getUserRole(): String = cache.preferences.getValue("USER_ROLE", "")

    /**
     * Returns exactly the same value as getUserRole.
     */
    fun getDisplayRoleUser(): String = getUserRole()

    fun getNumberOfNotification(): Int? = cache.preferences.get<Int>("NO_OF_NOTIFICATIONS")

    fun getCoin(): Int? = cache.preferences.get<Int>("COIN")

    fun getStar(): Float? = cache.preferences.get<Float>("STAR")

    fun getShopName(): String = cache.preferences.getValue("SHOP_NAME", "")

    suspend fun getTokenForLearning(): TokenForLearningResponse {
        return runRequest { remote.getSsoToken() }
    }

    // The learning page: the SSO redirect for the user, as the course and blog pages are opened.
    suspend fun getLearningUrl(): String {
        val token = getTokenForLearning()
        // The format call binds to the "?userid=%s" literal before concatenation; for example,
        // base "B" and userId 7 give "B?userid=7".
        return token.redirectBaseUrl + "?userid=%s".format(token.userId)
    }

    fun getUsername(): String = cache.preferences.getValue("USERNAME", "")

    suspend fun getUserProfile(): UserProfile {
        val apiResult = runRequest { remote.getProfile() }
        cache.saveProfile(apiResult)
        return apiResult
    }

    fun hasTokenDetails(): Boolean {
        return cache.getTokenDetails() != null
    }

    suspend fun refreshToken(): TokenDetails {
        val apiResult = cache.getTokenDetails()
        // A missing token details object and an empty refresh token both become "", so one check
        // covers both.
        val refreshToken = apiResult?.attributes?.refreshToken ?: ""

        if (refreshToken.isEmpty()) {
            // Fails with a plain Exception before any network call is made.
            throw Exception("refresh_token is not available")
        }

        val tokenDetails = runRequest { remote.refreshToken(RefreshTokenRequest(refreshToken)).data }
        // The refreshed tokens replace the stored ones, so later calls use the new refresh token.
        cache.saveTokenDetails(tokenDetails)

        return tokenDetails
    }

    suspend fun resetPassword(request: ResetPasswordRequest) {
        val apiResult = runRequest { remote.resetPassword(request).data }
        cache.saveTokenDetails(apiResult)
    }

    suspend fun returnLunchCard() {
        val apiResult = runRequest { remote.returnLunchCard() }
        cache.saveProfile(apiResult)
    }

    suspend fun signInWithLine(clientId: String, clientSecret: String, lineToken: OauthTokenRequest) {
        // The Line token is stored before the request, so it stays stored even if the OAuth
        // request then fails.
        cache.preferences.put("LINE_TOKEN", lineToken)
        val apiResult = runRequest { remote.requestOauthToken(clientId, clientSecret, lineToken).data }
        cache.saveTokenDetails(apiResult)
        UserSessionStore.isEnabled = true
        cache.saveDeviceUid(apiResult.attributes.deviceId)
        cache.setOtpVerified(true)
    }

    suspend fun signInWithMula(
        clientId: String,
        clientSecret: String,
        scope: String,
        data: PasswordTokenRequest
    ) {
        val tokenDetails = runRequest { remote.requestPasswordToken(clientId, clientSecret, scope, data).data }
        cache.saveTokenDetails(tokenDetails)
        UserSessionStore.isEnabled = true
        cache.saveDeviceUid(tokenDetails.attributes.deviceId)
        if (!data.userName.isValidEmail()) cache.saveUsername(data.userName) else cache.saveUsername("")
        cache.setOtpVerified(true)
    }

    suspend fun signUp(token: String, data: SignUpRequest): SignUpResponse {
        val apiResult = runRequest { remote.signUp(token, data) }
        // The returned id is stored under "UID", which is a different key from the "USER_ID" that
        // getUserId reads.
        cache.preferences.putValue("UID", apiResult.data.id)
        return apiResult
    }

    suspend fun updateAgreement(data: UpdateAgreementRequest): UserProfile {
        // The server returns the full updated profile, which replaces the cached one before it is
        // returned.
        val apiResult = runRequest { remote.updateAgreement(data) }
        cache.saveProfile(apiResult)
        return apiResult
    }

}
