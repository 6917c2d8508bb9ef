/*
 * Inflates the dialog's binding with an idle dialog state and the Hilt-provided view model, then
 * passes that model's messages to a WalletBalanceObserver, which is given the fragment itself.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.scan.state2.HiltWalletBalanceDialogFragment
import app.scan.state2.ScanState
import app.scan.state2.WalletBalanceObserver
import app.scanqr.binding.BaseInsufficientWalletBalanceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells an employee that the lunch card's balance does not cover the amount to pay.
 */
@AndroidEntryPoint
class InsufficientWalletBalanceDialogFragment : HiltWalletBalanceDialogFragment() {

    /**
     * viewModels() creates the model on first access and keeps it for this fragment across
     * configuration changes.
     */
    private val viewModel: InsufficientWalletBalanceDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseInsufficientWalletBalanceBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDialogState(ScanState.Idle)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view's lifecycle removes the observer along with the view, so a
        // recreated view never gets two observers.
        viewModel.messages.observe(viewLifecycleOwner, WalletBalanceObserver(this))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
