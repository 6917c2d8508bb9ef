/*
 * Builds the vendor home screen around a data-bound layout backed by a VendorHomeViewModel.
 * onCreateView must run first, because onViewCreated reads the binding it stores. onViewCreated
 * then observes the view model's error and dailyTotals streams, starts a coroutine with the saved
 * language, and hands the fragment to three click listeners.
 */
package com.telrobex.android.feature_vendor_home.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.core.util.getSavedLanguage
import app.vendor.home.binding.VendorHomeBinding
import app.vendor.home.fragment.ErrorObserver
import app.vendor.home.fragment.HiltVendorHomeFragment
import app.vendor.home.fragment.ToggleOffClickListener
import app.vendor.home.fragment.ToggleOnClickListener
import app.vendor.home.fragment.TransactionStatLambda
import app.vendor.home.fragment.ViewModelClickListener
import app.vendor.home.fragment.WeeklyGraphObserver
import com.telrobex.android.R
import kotlinx.coroutines.launch

internal class VendorHomeFragment : HiltVendorHomeFragment() {
    val viewModel by viewModels<VendorHomeViewModel>()
    lateinit var binding: VendorHomeBinding

    companion object {
        const val ZERO = 0
    }

    /**
     * The flag is stored under the key "isDaily", so whatever reads it after navigating must use
     * the same string.
     */
    fun openTransactionHistory(daily: Boolean) {
        findNavController().navigate(
            R.id.action_vendorHomeFragment_to_transactionHistoryFragment,
            Bundle().apply {
                putBoolean("isDaily", daily)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner to the view's owner lets the layout's LiveData expressions
        // update, and stop when the view is destroyed.
        binding = VendorHomeBinding.inflate(inflater).apply {
            this.viewModel = this@VendorHomeFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed with the view, so a view recreated
        // from the back stack registers fresh ones without duplicates.
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        viewModel.dailyTotals.observe(
            viewLifecycleOwner,
            WeeklyGraphObserver(this)
        )
        // This runs in the view model's scope, so it outlives the view and is cancelled only when
        // the view model is cleared. Each recreated view launches it again.
        viewModel.viewModelScope.launch { TransactionStatLambda(viewModel, requireContext().getSavedLanguage())() }
        binding.menuIcon.setOnClickListener(ViewModelClickListener(this))
        binding.transactionCard.setOnClickListener(ToggleOffClickListener(this))
        binding.balanceCard.setOnClickListener(ToggleOnClickListener(this))
    }
}
