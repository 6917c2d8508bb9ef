/*
 * Shows the expense types as a list in a bottom sheet. It writes the tapped type into the view
 * model shared over the expense-management navigation graph, so the landing screen sees the choice
 * in the same instance. The adapter is built in `onCreateView` with an empty list, and items
 * arrive through an observer on `expenseTypeListState` registered in `onViewCreated`. The sheet's
 * height comes from `peekHeight`, which openers set before the view is created.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.budgeting.landing.types.DismissSheetClickListener
import app.budgeting.landing.types.ExpenseTypeListObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import com.telrobex.android.R
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel
import app.budgeting.binding.ExpenseTypeSheetBinding
import app.budgeting.landing.types.ExpenseTypeAdapter
import app.budgeting.landing.types.ExpenseTypeBottomSheetBase

class ExpenseTypeBottomSheet : ExpenseTypeBottomSheetBase() {

    private lateinit var binding: ExpenseTypeSheetBinding

    // Set by the screens that open the sheet, to half their height.
    @JvmField var peekHeight = 0

    internal lateinit var expenseTypeAdapter: ExpenseTypeAdapter

    /**
     * Scoped to the navigation graph, so every destination in that graph shares one instance while
     * the graph is on the back stack.
     */
    private val viewModel: BugetingLandingViewModel by navGraphViewModels<BugetingLandingViewModel>(R.id.expense_management_nav_graph) {
        defaultViewModelProviderFactory
    }

    fun showSheet(manager: FragmentManager, tag: String?) = show(manager, tag)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = ExpenseTypeSheetBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The order in this click handler matters: `updateConfirmState` reads
        // `selectedExpenseType`, so the type must be written first, and only then is the sheet
        // closed.
        expenseTypeAdapter = ExpenseTypeAdapter(viewModel.currentLanguage()) {

            val selectedExpenseType = it

            viewModel.selectedExpenseType.value = selectedExpenseType
            viewModel.updateConfirmState()
            dismiss()
        }

        binding.expenseTypeList.adapter = expenseTypeAdapter
        // The list stays empty until the observer registered in `onViewCreated` delivers the
        // types.
        expenseTypeAdapter.submitList(emptyList())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the desired height
        binding.root.layoutParams.apply {
            // If no opener sets `peekHeight`, the root view gets height 0.
            height = peekHeight
            binding.root.layoutParams = this
        }



        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(DismissSheetClickListener(this))

        // Observes through `viewLifecycleOwner`, so updates stop when the sheet's view is
        // destroyed.
        viewModel.expenseTypeListState.observe(viewLifecycleOwner, ExpenseTypeListObserver(this))

    }


}
