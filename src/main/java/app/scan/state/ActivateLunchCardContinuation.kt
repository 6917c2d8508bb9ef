/*
 * Builds a lunch card activation request for an employee and submits it through the view model's
 * user repository, then publishes success to that view model. The class is itself a suspending
 * function value, so a caller can hold it and invoke it later. The company id is fixed when the
 * object is built, while the employee id is read from the view model only when invoked.
 */
package app.scan.state

import app.data.state.Resource
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardCompany
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequest
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestAttributes
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestData
import com.telrobex.android.library_auth.domain.model.ActivateLunchCardRequestRelationships
import com.telrobex.android.library_auth.domain.model.CompanyData

internal class ActivateLunchCardContinuation(
    private val viewModel: ActivateLunchCardForEmployeeViewModel,
    private val companyId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // An unset employee id becomes an empty identifier here instead of failing, and the role
        // is always employee.
        val request = ActivateLunchCardRequest(
            data = ActivateLunchCardRequestData(
                attributes = ActivateLunchCardRequestAttributes(
                    identifier = viewModel.employeeId.value ?: "",
                    role = "employee"
                ),
                relationships = ActivateLunchCardRequestRelationships(
                    company = ActivateLunchCardCompany(
                        data = CompanyData(
                            id = companyId
                        )
                    )
                )
            )
        )
        // If this throws, result and the state are left untouched, so Completed is set only after
        // activation succeeds.
        viewModel.userRepository.activateLunchCard(request)
        // result is set before the state switches to Completed.
        viewModel.mutableResult.value = Resource.Success(null)
        viewModel.mutableMessages.value = ActivateUiState.Completed
    }
}
