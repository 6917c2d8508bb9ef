/*
 * Fetches the lunch card status and caches its expiry date, identifier and point balance in
 * UserRepository before returning it. The server balance overwrites the locally stored points.
 */
package app.scan.usecase

import app.auth.data.UserRepository
import app.scan.remote.ScanRepository
import com.telrobex.android.feature_scan_qr.domain.model.GetLunchCardStatusResponse

class GetLunchCardStatusUseCase constructor(
    private val repository: ScanRepository,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): GetLunchCardStatusResponse {
        val result = repository.getLunchCardStatus()

        // These saves run only after the fetch succeeds, so a throwing fetch leaves the cached
        // values unchanged.
        userRepository.saveLunchCardExpiryDate(result.expireOn)
        userRepository.saveLunchCardIdentifier(result.identifier)
        userRepository.savePoints(result.pointBalance)
        return result
    }
}
