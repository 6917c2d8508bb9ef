/*
 * Shows an employee's paged transaction history under a lunch-card action row and a section
 * heading, with an empty state when nothing loads. onCreateView inflates the binding and attaches
 * the view model. onViewCreated depends on that, because it reads the lateinit binding. It feeds
 * the view model's paging flow into transactionAdapter, observes the view model's messages, result
 * and lunch-card LiveData, and observes a saved-state flag on this fragment's back stack entry. It
 * also reads the adapter's load states to choose between the heading and the empty-state group.
 */
package com.telrobex.android.feature_home.ui.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import app.home.binding.TransactionHistoryBinding
import app.home.history.ActionHandler
import app.home.history.TransactionHistoryState
import app.home.history.EmptyStateController
import app.home.history.ErrorObserver
import app.home.history.LunchCardObserver
import app.home.history.TransactionAdapter
import app.home.history.TransactionHistoryFragmentBase
import app.home.history.TransactionHistoryRefreshObserver
import app.home.history.TransactionHistoryStateObserver
import com.telrobex.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EmployeeTransactionHistoryFragment : TransactionHistoryFragmentBase() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: EmployeeTransactionHistoryViewModel by viewModels()

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TransactionHistoryBinding
    val transactionAdapter: TransactionAdapter = TransactionAdapter()

    /**
     * The click lambda opens the return-lunch-card confirmation dialog from this fragment's
     * destination.
     */
    val actionHandler = ActionHandler {
        navController.navigate(R.id.action_employeeTransactionHistoryFragment_to_returnLunchCardConfirmationDialog)
    }

    val sectionHeaderAdapter = EmptyStateController()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root
        // itself.
        binding = TransactionHistoryBinding.inflate(inflater, container, false)

        // Uses the view's lifecycle so bound LiveData stops updating once the view is destroyed,
        // even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.filter = TransactionHistoryState.TransactionClickAction

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding.lifecycleOwner is the view lifecycle owner, so this collection is cancelled with
        // the view. collectLatest drops an unfinished submitData when newer PagingData arrives.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            viewModel.transactions.collectLatest { pagingData ->
                transactionAdapter.submitData(pagingData)
            }
        }


        viewModel.messages.observe(
            viewLifecycleOwner,
            TransactionHistoryStateObserver(this)
        )

        viewModel.result.observe(viewLifecycleOwner, ErrorObserver(this))

        viewModel.lunchCardInfo.observe(
            viewLifecycleOwner,
            LunchCardObserver(viewModel, this)
        )

        // When the view is created, the current entry is this fragment's. Using the entry as owner
        // keeps the "return_lunch_card_confirmation" observer alive while a dialog is on top.
        navController.currentBackStackEntry?.let { navBackStackEntry ->
            navBackStackEntry.savedStateHandle.getLiveData<Boolean>("return_lunch_card_confirmation")
                .observe(
                    navBackStackEntry,
                    TransactionHistoryRefreshObserver(this)
                )
        }


        // Rows render in this order: actionHandler's rows, then the section heading, then the
        // transactions.
        binding.adapter = ConcatAdapter(
            actionHandler,
            sectionHeaderAdapter,
            transactionAdapter
        )

        // Refresh moves through Loading, then NotLoading or Error. Only NotLoading changes the
        // views, so an Error refresh leaves them as they were.
        binding.lifecycleOwner?.lifecycleScope?.launch {
            transactionAdapter.loadStateFlow.collectLatest { loadStates ->
                // Once a refresh has finished, show the empty state only when no items were loaded
                if (loadStates.refresh is LoadState.NotLoading) {
                    // Both views come from the same count. The section heading gets true when items
                    // exist, and the group shows only at zero items. Waiting for NotLoading keeps
                    // a list that is still loading from being judged empty.
                    sectionHeaderAdapter.setVisible(transactionAdapter.itemCount > 0)
                    binding.groupEmptyState.isVisible = (transactionAdapter.itemCount < 1)
                }
            }
        }
    }
}
