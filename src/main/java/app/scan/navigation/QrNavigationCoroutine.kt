/*
 * Parses a scanned QR payload as JSON and picks the next step from its "type" field. Vendor and
 * employee codes post lunch-card activation with c_id. A v_transaction copies the scanned fields
 * into the view model and dispatches Validate. An e_transaction must match stored values before
 * ShowQr is posted. Any other type posts ShowError, and the result is then set to an empty
 * Success.
 */
package app.scan.navigation

import app.data.state.Resource
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel
import com.journeyapps.barcodescanner.ScanIntentResult
import org.json.JSONObject

fun qrNavigationCoroutine(qrData: ScanIntentResult, viewModel: ScanQrViewModel) {
    // If the content is not a JSON object, an empty object is used instead, so every field takes
    // its default and the empty type falls to ShowError.
    val json = try {
        JSONObject(qrData.contents)  // payload
    } catch (e: Exception) {
        JSONObject()
    }

    val type = json.optString("type", "")
    val cId = json.optString("c_id", "")
    val companyId = json.optString("company_id", "")
    val payeeUid = json.optString("payee_uid", "")
    val payeeName = json.optString("payee_name", "")
    // The amount stays text and is compared as text later, so a scanned "100" matches a stored
    // "100" but not "100.0".
    val amount = json.optString("amount", "0")
    val payerUid = json.optString("payer_uid", "")
    val performedAt = json.optString("performed_at", "")
    val lunchCardId = json.optString("lunch_card_identifier", "")
    val reference = json.optString("reference", "")

    when (type) {
        "vendor" -> {
            viewModel.mutableMessages.postValue(
                NavigationAction.ActivateLunchCardForVendor(cId)
            )
        }
        "employee" -> {
            viewModel.mutableMessages.postValue(
                NavigationAction.ActivateLunchCardForEmployee(cId)
            )
        }
        "v_transaction" -> {
            // This branch posts no navigation action. It fills the view model fields and clears
            // isReady before it dispatches Validate.
            viewModel.userId = companyId
            viewModel.qrPayload = payeeUid
            viewModel.cardNumber = amount
            viewModel.checkpoint = payeeName
            viewModel.location = reference
            viewModel.isReady = false
            viewModel.handleIntent(ScanQrIntent.Validate)
        }
        "e_transaction" -> {
            // Only show the QR screen when the scanned transaction matches the last one stored locally
            if (companyId == viewModel.userRepository.getCompanyId().toString()
                && amount == viewModel.userRepository.cache.preferences.getValue("LAST_AMOUNT", "")
                && reference == viewModel.userRepository.cache.preferences.getValue("LAST_REFERENCE", "")
                && performedAt.toLongOrNull() != null
            ) {
                // performed_at has already passed toLongOrNull, so toLong here parses the same
                // digits. companyId comes from the repository, not from the scan.
                viewModel.mutableMessages.postValue(
                    NavigationAction.ShowQr(
                        payerUid = payerUid,
                        amount = amount.toInt(),
                        performedAt = performedAt.toLong(),
                        companyId = viewModel.userRepository.getCompanyId(),
                        lunchCardId = lunchCardId,
                        reference = reference
                    )
                )
            } else {
                // Reached on any mismatch, or when performed_at is not a whole number, for example
                // "12:30".
                viewModel.mutableMessages.postValue(NavigationAction.ShowError)
            }
        }
        else -> {
            viewModel.mutableMessages.postValue(NavigationAction.ShowError)
        }
    }
    // Runs after each branch that finishes normally, v_transaction included, and marks the scan as
    // handled.
    viewModel.mutableResult.postValue(Resource.Success(null))
}
