/*
 * Shows one week's transactions that arrive as a navigation argument. The argument model goes into
 * the view model's argsData, which feeds the bound summary. Its daily list fills an adapter, and a
 * tap on a row opens the daily detail screen. Clicks and LiveData updates are handed to listener
 * and observer objects that are built with this fragment. onCreateView must assign the binding
 * before onViewCreated reads its views.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.vendor.home.binding.WeeklyTransactionBaseBinding
import app.vendor.home.ui.click.TransactionHistoryGroupAdapter
import app.vendor.home.ui.transactiongroup.listeners.WeeklyTransactionFragmentArgs
import app.vendor.home.ui.transactiongroup.listeners.WeeklyTransactionFragmentBase
import app.vendor.home.ui.transactiongroup.listeners.WeeklyTransactionFragmentDirections
import app.vendor.home.ui.transactiongroup.listeners.WeeklyBackClickListener
import app.vendor.home.ui.transactiongroup.listeners.WeeklyErrorObserver
import app.vendor.home.ui.transactiongroup.listeners.WeeklyLoadObserver
import app.vendor.home.ui.transactiongroup.listeners.WeeklyNavigateHomeObserver
import app.vendor.home.ui.transactiongroup.listeners.WeeklyReturnLunchClickListener
import com.telrobex.android.R
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.DailyTransactionUiModel

class WeeklyTransactionFragment : WeeklyTransactionFragmentBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WeeklyTransactionBaseBinding
    val viewModel: WeeklyTransactionViewModel by viewModels()
    private val navArgs: WeeklyTransactionFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeeklyTransactionBaseBinding.inflate(inflater)

        // Read from the navigation arguments, so each new view gets the same week again.
        val viewUiModel = navArgs.args
        // Without a lifecycle owner, LiveData used in the layout's binding expressions is not
        // observed and the summary never updates.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model's summary only emits once this value is set, and it recomputes whenever
        // it is set again, such as after the view is recreated.
        viewModel.argsData.value = viewUiModel
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleResultBackCallback()
        // Scoping to viewLifecycleOwner drops these observers with the view, so a recreated view
        // does not stack duplicates.
        viewModel.result.observe(viewLifecycleOwner, WeeklyErrorObserver(this))
        binding.backButton.setOnClickListener(WeeklyBackClickListener(this))

        // The adapter calls back with the model of the tapped row.
        val adapter = TransactionHistoryGroupAdapter(::navigateToDailyTransaction)
        // The list is taken straight from the arguments, not from the view model.
        adapter.submitList(navArgs.args.dailyTransaction)
        binding.adapter = adapter

        // The button is looked up inside transactionContainer by id rather than through a
        // generated binding field.
        binding.transactionContainer.findViewById<Button>((R.id.button_return)).setOnClickListener(
            WeeklyReturnLunchClickListener(this)
        )

        // Once the card is returned, home is opened.
        viewModel.booleanEvent.observe(viewLifecycleOwner, WeeklyNavigateHomeObserver(this))
    }

    private fun handleResultBackCallback() {
        // The result is delivered through the saved state of the current back stack entry
        val backStackEntry = navController.currentBackStackEntry ?: return
        // The observer's owner is the view, so it is removed with the view. A true value under
        // this key returns the lunch card.
        backStackEntry.savedStateHandle.getLiveData<Boolean>("return_lunch_card_confirmation")
            .observe(viewLifecycleOwner, WeeklyLoadObserver(this))
    }

    /**
     * Copies total into totalBalance, subTitle into date and shopName as is, then passes the
     * result as the argument for the daily screen.
     */
    private fun navigateToDailyTransaction(weeklyTransactionUiModel: TransactionHistoryGroupUiModel) {
        val dataToBeReturned = DailyTransactionUiModel(
            totalBalance = weeklyTransactionUiModel.total,
            date = weeklyTransactionUiModel.subTitle,
            shopName = weeklyTransactionUiModel.shopName
        )
        val direction: NavDirections =
            WeeklyTransactionFragmentDirections.actionWeeklyTransactionFragmentToDailyTransactionFragment(
                dataToBeReturned
            )
        navController.navigate(direction)
    }

}
