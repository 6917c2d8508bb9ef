/*
 * Records acceptance of the terms and data privacy ids. Without token details, it stores both in
 * preferences and returns null. With them, it sends both in one agreement update and returns the
 * repository's result.
 */
package auth.usecase

import app.auth.data.UserRepository
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import com.telrobex.android.library_auth.domain.model.UserProfile

class SetAcceptTermsUseCase(private val repository: UserRepository){
    suspend operator fun invoke(termsId: String, dataPrivacyId: String): UserProfile?{
        return if (!repository.hasTokenDetails()) {
            repository.cache.preferences.putValue("TERMS_ID", termsId)
            repository.cache.preferences.putValue("DATA_PRIVACY_ID", dataPrivacyId)
            null
        } else {
            // Both entries are built from the id alone, leaving the other field at its default.
            repository.updateAgreement(
                UpdateAgreementRequest(
                    listOf(
                        UserAgreementRequestData(id = termsId),
                        UserAgreementRequestData(id = dataPrivacyId)
                    )
                )

            )
        }
    }
}
