/*
 * Retrofit interface that declares three suspending GET calls, for the latest terms, the privacy
 * policy and the consent list. Each call takes a locale query parameter and returns an ApiResponse
 * wrapper.
 */
package h.l.a.termsprivacy.remote

import app.core.network.ApiResponse
import com.telrobex.android.feature_terms_privacy.model.Consent
import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy
import retrofit2.http.GET
import retrofit2.http.Query

/** Terms of Use & Data Privacy Service */
interface TermsPrivacyService {

  /**
   * These paths are relative, so they resolve against the Retrofit instance's base URL.
   */
  companion object {
    private const val TERMS_URL = "api/v1/terms_and_conditions/latest"
    private const val PRIVACY_URL = "api/v1/privacy_policy/latest"
    private const val CONSENTS_URL = "api/v1/consents/latest"
  }

  @GET(value = TERMS_URL)
  suspend fun getTermsAndConditions(@Query("locale") locale: String):
      ApiResponse<TermsDataPrivacy>

  @GET(value = PRIVACY_URL)
  suspend fun getPrivacyPolicy(@Query("locale") locale: String):
      ApiResponse<TermsDataPrivacy>

  @GET(value = CONSENTS_URL)
  suspend fun getConsents(@Query("locale") locale: String):
      ApiResponse<List<Consent>>
}
