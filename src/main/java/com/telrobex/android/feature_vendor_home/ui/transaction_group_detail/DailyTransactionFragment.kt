/*
 * Shows the transactions of one day, with a header built from the navigation arguments and a paged
 * list fed from the view model. onCreateView must run first, because it sets the view model's
 * locale, header and transactionListResult, which onViewCreated then collects into the adapter.
 * Button clicks, a boolean stored under "return_lunch_card_confirmation" in the back stack entry's
 * saved state, and the view model's loading event are each handed to a listener or observer that
 * receives this fragment.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.util.getSavedLanguage
import app.vendor.home.binding.TransactionGroupDetailBinding
import app.vendor.home.transaction.model.TotalBalanceUiModel
import app.vendor.home.ui.transactiongroup.listeners.DailyBackClickListener
import app.vendor.home.ui.transactiongroup.listeners.DailyLoadObserver
import app.vendor.home.ui.transactiongroup.listeners.DailyNavigateHomeObserver
import app.vendor.home.ui.transactiongroup.listeners.DailyReturnLunchClickListener
import app.vendor.home.ui.transactiongroup.listeners.DailyTransactionFragmentArgs
import app.vendor.home.ui.transactiongroup.listeners.DailyTransactionFragmentBase
import app.vendor.home.ui.transactiongroup.listeners.TransactionHistoryAdapter
import com.telrobex.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DailyTransactionFragment : DailyTransactionFragmentBase() {
    companion object {
        const val UNSET_FLAG = 0
    }

    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TransactionGroupDetailBinding
    val viewModel by viewModels<DailyTransactionViewModel>()
    private val args by navArgs<DailyTransactionFragmentArgs>()
    /**
     * adapter delegates to this Lazy, so one TransactionHistoryAdapter is created on first access
     * and then reused.
     */
    val adapterDelegate = lazy { TransactionHistoryAdapter() }
    private val adapter by adapterDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionGroupDetailBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The locale must be set before the use case call below, because that call receives it.
        viewModel.locale = requireContext().getSavedLanguage()
        viewModel.headerState.value = TotalBalanceUiModel(args.args.date, args.args.totalBalance, args.args.shopName)
        viewModel.let {
            // Replaces the view model's empty placeholder flow with one built for this date,
            // passing viewModelScope. This runs again each time the view is created.
            it.transactionListResult = it.getTransactionListUseCase(it.viewModelScope, args.args.date, it.locale)
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest cancels an unfinished submitData when newer PagingData arrives, so the
        // adapter loads only the newest data.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            viewModel.transactionListResult.collectLatest { adapter.submitData(it) }
        }
        binding.backButton.setOnClickListener(DailyBackClickListener(this))
        // The return button is found by id inside container, not through a binding field.
        binding.container.findViewById<Button>(R.id.button_return).setOnClickListener(
                DailyReturnLunchClickListener(this)
        )
        binding.groupAdapter = adapter
        val backStackEntry = findNavController().currentBackStackEntry
        // The back stack entry is the lifecycle owner here, so a value set under this key while
        // another destination is on top reaches the observer after returning.
        backStackEntry?.savedStateHandle
                ?.getLiveData<Boolean>("return_lunch_card_confirmation")
                ?.observe(backStackEntry, DailyLoadObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, DailyNavigateHomeObserver(this))
    }
}
