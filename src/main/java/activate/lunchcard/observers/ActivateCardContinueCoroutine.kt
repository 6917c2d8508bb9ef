package activate.lunchcard.observers

import app.data.state.Resource
import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardCompany
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequest
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestAttributes
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestData
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestRelationships
import com.telrobex.android.library_auth.domain.model.CompanyData

suspend fun ActivateCardContinueCoroutine(viewModel: ActivateLunchCardForVendorViewModel, companyId : String) {
    // A missing card id is sent as an empty string rather than failing.
    val request = ActivateLunchCardRequest(ActivateLunchCardRequestData(
        ActivateLunchCardRequestAttributes(viewModel.inputText.value ?: "","vendor"),
        ActivateLunchCardRequestRelationships(ActivateLunchCardCompany(CompanyData(companyId)))
    ))
    // If activateLunchCard throws, neither the result nor the state below is updated.
    viewModel.userRepository.activateLunchCard(request)
    viewModel.mutableResult.value = Resource.Success(null)
    // The state changes last, after the result already holds Success.
    viewModel.mutableMessages.value = ActivateCardState.SuccessState
}
