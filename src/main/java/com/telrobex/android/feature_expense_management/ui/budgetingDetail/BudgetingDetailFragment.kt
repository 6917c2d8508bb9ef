/*
 * Shows one month's expense transactions in a paged list. onCreateView builds the binding and
 * adapter, stores the navigation argument's month in the view model and starts a history loader
 * for it. onViewCreated then observes the view model's messages and result, feeds its paging flow
 * into the adapter, and turns paging load errors into an error screen or a snackbar.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingDetail

import android.os.Bundle
import androidx.core.widget.ContentLoadingProgressBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import app.ui.base.PlainSnackbar
import app.core.network.ClientErrorException
import app.core.util.showSnackbar
import app.budgeting.binding.BudgetingDetailBinding
import app.expense.budgeting.detail.BaseDetailFragment
import app.expense.budgeting.detail.BudgetingDetailFragmentArgs
import app.expense.budgeting.detail.DetailErrorObserver
import app.expense.budgeting.detail.DetailStateObserver
import app.expense.budgeting.detail.HistoryByMonthLoader
import app.expense.budgeting.detail.StickyHeaderDecoration
import app.expense.budgeting.detail.TransactionListAdapter
import app.expense.budgeting.detail.ViewState
import com.telrobex.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

@AndroidEntryPoint
class BudgetingDetailFragment : BaseDetailFragment() {

    private val viewModel: BudgetingDetailViewModel by viewModels()
    private val navArgs: BudgetingDetailFragmentArgs by navArgs()

    /**
     * Set in onCreateView; calling getLoadingView before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BudgetingDetailBinding
    private lateinit var expenseDetailAdapter: TransactionListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BudgetingDetailBinding.inflate(inflater, container, false)

        binding.apply {
            // Ties the binding's LiveData expressions to the view's lifecycle, so updates stop
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BudgetingDetailFragment.viewModel
            intent = ViewState.Empty
        }

        expenseDetailAdapter = TransactionListAdapter(viewModel.userCache.getLanguage()) {}

        binding.rcvExpenseDetail.apply {
            adapter = expenseDetailAdapter

            // The predicate marks every position whose adapter view type is 0 for the
            // sticky-header decoration.
            addItemDecoration(
                StickyHeaderDecoration(
                    binding.rcvExpenseDetail,
                    false
                ) { position: Int ->
                    expenseDetailAdapter.getItemViewType(position) == 0
                }
            )
        }

        /** load data **/
        viewModel.selectedMonth.value = navArgs.historyDate
        viewModel.launchRequest(HistoryByMonthLoader(viewModel, viewModel.selectedMonth.value))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.messages.observe(viewLifecycleOwner, DetailStateObserver(this@BudgetingDetailFragment))
        viewModel.result.observe(viewLifecycleOwner, DetailErrorObserver(this@BudgetingDetailFragment))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // expenses is read once here; if it is still null, the block ends and nothing is
            // collected. collectLatest cancels a pending submitData when newer paging data
            // arrives.
            viewModel.expenses?.collectLatest { pagingData ->
                expenseDetailAdapter.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            expenseDetailAdapter.addLoadStateListener { loadState ->
                val errorState = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                if (errorState != null) {
                    val error = errorState.error
                    if (error is IOException) {
                        // I/O errors are ignored
                    } else if (error is HttpException) {
                        // A 401 goes to showError as a ClientErrorException. Any other HTTP code
                        // shows its message in a snackbar, or the unknown-error string if the
                        // message is null. Errors that are neither IOException nor HttpException
                        // are not reported.
                        if (error.code() == 401)
                            showError(ClientErrorException(null))
                        else {
                            val msg = error.message ?: getString(R.string.error_unknown)
                            showSnackbar(msg, f = PlainSnackbar)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    // The progress shown while the month's history loads.
    fun getLoadingView(): ContentLoadingProgressBar = binding.root.findViewById(R.id.progressBar)
}
