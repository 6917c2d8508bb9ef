/*
 * Shows the budget breakdown for one month. It hands the month from the navigation arguments to
 * the view model, starts the stats request and sets up the data-binding layout, donut chart and
 * expense list adapter. Once the view exists, it registers one observer per view-model LiveData,
 * each given this fragment, so messages, results, month title, total amount and the category list
 * reach the screen. The framework calls onCreateView before onViewCreated, so the lateinit
 * binding, chart and adapter are already set when the observers are created.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingAnalyze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.budgeting.binding.BudgetingAnalyzeBinding
import app.budget.analyze.ui.AmountObserver
import app.budget.analyze.ui.AnalyzeState
import app.budget.analyze.ui.BudgetingAnalyzeFragmentArgs
import app.budget.analyze.ui.ErrorObserver
import app.budget.analyze.ui.ExpenseAnalyzeAdapter
import app.budget.analyze.ui.ExpenseStatObserver
import app.budget.analyze.ui.HiltBudgetingAnalyzeFragment
import app.budget.analyze.ui.MonthPickerObserver
import app.budget.analyze.ui.MonthTitleObserver
import app.futured.donut.DonutProgressView

class BudgetingAnalyzeFragment : HiltBudgetingAnalyzeFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives
     * configuration changes. getViewModel exposes it to code outside the class.
     */
    private val viewModelDelegate: BudgetingAnalyzeViewModel by viewModels()
    fun getViewModel() = viewModelDelegate

    private val navArgs by navArgs<BudgetingAnalyzeFragmentArgs>()
    lateinit var binding: BudgetingAnalyzeBinding
    lateinit var donutChartView : DonutProgressView
    lateinit var adapter: ExpenseAnalyzeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BudgetingAnalyzeBinding.inflate(
            inflater,
            container,
            false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()
        binding.selectedItem = AnalyzeState.IdleState
        binding.pendingItem = AnalyzeState.ContentState
        // This must run before getBudgetStats, which reads historyDate when the request runs. If
        // the order were swapped, the request would use the empty string the LiveData starts with.
        getViewModel().historyDate.value = navArgs.historyDate
        getViewModel().getBudgetStats()
        donutChartView = binding.donutChartExpense

        // The language is read once here, so a language change made while this view exists does
        // not reach the adapter.
        adapter = ExpenseAnalyzeAdapter(getViewModel().userCache.getLanguage())
        binding.expenseRecycler.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they detach when the view is destroyed. The
        // request started in onCreateView may already have posted its values. LiveData hands its
        // latest value to each new active observer, so those values are not missed.
        getViewModel().messages.observe(viewLifecycleOwner, MonthPickerObserver(this))
        getViewModel().result.observe(viewLifecycleOwner, ErrorObserver(this))
        getViewModel().historyDate.observe(viewLifecycleOwner, MonthTitleObserver(this))
        getViewModel().totalBudget.observe(viewLifecycleOwner, AmountObserver(this))
        getViewModel().budgetStatsList.observe(
            viewLifecycleOwner, ExpenseStatObserver(this)
        )
    }

    private companion object {
        val initialValue = 0
    }
}
