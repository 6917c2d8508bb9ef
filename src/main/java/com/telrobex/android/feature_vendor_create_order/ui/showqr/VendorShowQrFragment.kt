/*
 * Shows a vendor QR screen for an amount passed through navigation arguments. onCreate seeds the
 * view model's result with a Success state built from that amount and the user repository's id,
 * shop name and company id, so the state exists before any view observes it. onCreateView inflates
 * the data binding and gives it the view model and fixed ShowQrEvent values. onViewCreated
 * attaches observers for the view model's messages and result, and for employee confirmation data
 * placed in this back stack entry's saved state.
 */
package com.telrobex.android.feature_vendor_create_order.ui.showqr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.data.state.Resource
import app.vendor.binding.VendorShowQrBinding
import app.vendor.showqr.EmployeeConfirmationObserver
import app.vendor.showqr.ShowQrEvent
import app.vendor.showqr.VendorShowQrViewState
import app.vendor.showqr.VendorQrBitmapObserver
import app.vendor.showqr.VendorShowQrFragmentArgs
import app.vendor.showqr.VendorShowQrHiltFragment
import app.vendor.showqr.VendorShowQrStateObserver
import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData

class VendorShowQrFragment : VendorShowQrHiltFragment() {
    private val navArgs by navArgs<VendorShowQrFragmentArgs>()
    val viewModel by viewModels<VendorShowQrViewModel>()

    lateinit var binding: VendorShowQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation, so any earlier state held by the
        // shared view model is replaced by a fresh Success state.
        viewModel.mutableResult.setValue(
            Resource.Success(
                VendorShowQrViewState(
                    amount = navArgs.amount,
                    payeeId = viewModel.userRepository.getUserId(),
                    payeeName = viewModel.userRepository.getShopName(),
                    companyId = viewModel.userRepository.getCompanyId()
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = VendorShowQrBinding.inflate(inflater, container, false)
        binding.run {
            // Binding to the view lifecycle lets LiveData expressions in the layout update only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VendorShowQrFragment.viewModel
            qrUiState = ShowQrEvent.BackEvent
            statusState = ShowQrEvent.ConfirmEvent
            expiryState = ShowQrEvent.ShowPaymentEvent
            countdownState = ShowQrEvent.ShowReceiptSlipEvent
            loadingState = ShowQrEvent.DismissEvent
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.messages.observe(viewLifecycleOwner, VendorShowQrStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, VendorQrBitmapObserver(this))
        // Get data stored in our backstack entry
        val backStackEntry = findNavController().currentBackStackEntry
        // Skipped silently when there is no current entry; the key string must match the one the
        // writer uses in this entry's handle.
        backStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<EmployeeConfirmationData>("EMPLOYEE_CONFIRMATION_DATA").observe(viewLifecycleOwner, EmployeeConfirmationObserver(this))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
