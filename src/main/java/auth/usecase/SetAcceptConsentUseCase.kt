/*
 * Records consent choices. Without token details, it only caches pdpaIds locally and returns null.
 * With them, it sends one agreement update and returns the repository's result.
 */
package auth.usecase

import app.auth.data.UserRepository
import com.telrobex.android.library_auth.domain.model.UpdateAgreementRequest
import com.telrobex.android.library_auth.domain.model.UserAgreementRequestData
import com.telrobex.android.library_auth.domain.model.UserProfile

class SetAcceptConsentUseCase(val repository: UserRepository){
    suspend operator fun invoke(pdpaIds: List<String>,newPdpaIds: List<String>): UserProfile?{
        return if (!repository.hasTokenDetails()) {
            // newPdpaIds is not cached in this branch, so only the approved ids are kept.
            repository.cache.saveConsentIds(pdpaIds)
            null
        } else {
            // Approvals come first: pdpaIds [a] and newPdpaIds [b] give [(a, approve), (b,
            // withdraw)].
            repository.updateAgreement(
                UpdateAgreementRequest(
                    pdpaIds.map{
                        UserAgreementRequestData(
                            id = it,
                            "approve"
                        )
                    } + newPdpaIds.map {
                        UserAgreementRequestData(
                            id = it,
                            "withdraw"
                        )
                    }
                )
            )
        }
    }
}
