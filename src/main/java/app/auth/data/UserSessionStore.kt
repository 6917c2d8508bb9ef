/*
 * Keeps session state in UserPreferences under fixed string keys. Token details and the whole
 * profile are stored under one key each, and token details are read back by parsing the stored
 * string with the preferences' Gson. saveProfile also splits the profile into many separate keys
 * and copies the user id and masked phone into AppSettings. Whether token details are stored
 * decides which source getLanguage reads, so saveTokenDetails and saveProfile together determine
 * later language lookups.
 */
package app.auth.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.core.util.getSavedLanguage
import app.norrozo.AppSettings
import com.telrobex.android.library_auth.domain.model.TokenDetails
import com.telrobex.android.library_auth.domain.model.UserProfile
import com.telrobex.android.library_base.extension.Language

class UserSessionStore(
    private val userPreferences: UserPreferences,
    private val context: Context
) {
    val preferences: UserPreferences get() = userPreferences

    // The signed-in user's profile as the session holds it; sign-out clears it
    @JvmField
    val user = MutableLiveData<UserProfile?>()

    companion object {
        // Held in the companion object, so a single mutable value is shared by all instances of
        // the store.
        var isEnabled = true
    }

    fun getLanguage(): String {
        // Token details are parsed again on every call. With no stored token, Gson parses a null
        // string to null, so a signed-out user gets the device-saved language. A signed-in user
        // whose profile never stored a language gets the empty default.
        return if (getTokenDetails() != null) {
            userPreferences.getValue("USER_LANGUAGE", "")
        } else {
            context.getSavedLanguage()
        }
    }

    fun getSupportedPhoneCodes(): List<String>? {
        // The stored value is one comma-separated string, so "66,95" becomes ["66", "95"]. An
        // absent key yields null rather than an empty list.
        return (userPreferences.get("SUPPORTED_PHONE_CODES") as String?)?.split(",")
    }

    fun getTokenDetails(): TokenDetails? =
        userPreferences.gson.fromJson(
            userPreferences.get("TOKEN_DETAILS") as String?,
            TokenDetails::class.java
        )


    fun isThaiLanguage(): Boolean {
        return getLanguage() == Language.TH.name.lowercase()
    }

    fun saveAutoPopulatedUsername(username: String) {
        userPreferences.putValue("AUTO_POPULATED_USERNAME", username)
    }

    fun saveConsentIds(consentIds: List<String>) {
        userPreferences.putValue("CONSENT_IDS", userPreferences.gson.toJson(consentIds))
    }

    fun saveDeviceUid(deviceUid: Int?) {
        userPreferences.putValue("DEVICE_UID", deviceUid)
    }

    fun savePoints(points: Int) {
        userPreferences.putValue("POINTS", points)
    }

    /**
     * A null profile still writes every key except the lunch card expiry, using defaults: "" for
     * role, id and phone, 0 for company id and points, an empty consent list, and false for
     * HAS_LOAN_CARD. Expiry is written only when lunchCardInfo exists, so an older expiry stays
     * stored after card info disappears.
     */
    fun saveProfile(profile: UserProfile?) {
        userPreferences.put("PROFILE", profile)
        userPreferences.putValue("USER_ROLE", profile?.data?.attributes?.role ?: "")
        userPreferences.putValue("USER_ID", profile?.data?.id ?: "")
        AppSettings.userId = profile?.data?.id
        userPreferences.putValue("SHOP_NAME", profile?.data?.attributes?.shopName)
        userPreferences.putValue("ALIAS", profile?.data?.attributes?.alias)
        userPreferences.putValue("STAR", profile?.data?.attributes?.star)
        userPreferences.putValue("COIN", profile?.data?.attributes?.coin)
        userPreferences.putValue("EMAIL", profile?.data?.attributes?.email)
        userPreferences.putValue(
            "NO_OF_NOTIFICATIONS",
            profile?.data?.attributes?.noOfNotifications
        )
        userPreferences.putValue(
            "APPLY_LOAN_PENDING",
            profile?.data?.attributes?.applyLoanPending
        )
        userPreferences.putValue("MASKED_PHONE", profile?.data?.attributes?.maskedPhone ?: "")
        AppSettings.userName = profile?.data?.attributes?.maskedPhone ?: ""
        userPreferences.putValue(
            "LUNCH_CARD_IDENTIFIER",
            profile?.lunchCardInfo?.identifier ?: ""
        )
        profile?.lunchCardInfo?.let {
            userPreferences.putValue("LUNCH_CARD_EXPIRY_DATE", it.expireOn)
        }
        userPreferences.putValue("COMPANY_ID", profile?.data?.attributes?.companyId ?: 0)
        userPreferences.putValue("USER_LANGUAGE", profile?.data?.attributes?.lang ?: "")
        userPreferences.putValue("AVATAR", profile?.data?.attributes?.avatar ?: "")
        savePoints(profile?.lunchCardInfo?.balance ?: 0)
        saveConsentIds(profile?.getUserAgreementStatus() ?: emptyList())
        // True only when loanDetails has at least one entry. Two entries give 2 > 0, while a
        // missing list falls back to 0 and gives false.
        userPreferences.putValue(
            "HAS_LOAN_CARD",
            (profile?.loanCards?.loanDetails?.size ?: 0) > 0
        )
    }

    fun saveTokenDetails(details: TokenDetails?) {
        userPreferences.put("TOKEN_DETAILS", details)
    }

    fun saveUsername(userName: String) {
        userPreferences.putValue("USERNAME", userName)
    }

    fun setOtpVerified(otpVerified: Boolean) {
        userPreferences.putValue("IS_OTP_VERIFIED", otpVerified)
    }
}
