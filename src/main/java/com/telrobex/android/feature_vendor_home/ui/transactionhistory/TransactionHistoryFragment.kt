/*
 * Hosts a transaction history screen. It binds a TransactionHistoryViewModel to an inflated
 * layout, wires the view model's LiveData streams to observer objects that each receive this
 * fragment, and shows one list through a ConcatAdapter of four adapters in a fixed order. The
 * steps run in a set order: onCreate seeds the tab marker from the navigation arguments, then
 * onCreateView sets the currency code and a default month before the binding uses the view model,
 * and then onViewCreated registers observers and listeners tied to the view lifecycle. Results
 * from other destinations arrive through the current back stack entry's saved state handle, and
 * the tab adapter's selection is restored last.
 */
package com.telrobex.android.feature_vendor_home.ui.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import app.core.util.getSavedLanguage
import app.vendor.home.binding.TransactionHistoryBaseBinding
import app.vendor.home.ui.click.TransactionHistoryGroupAdapter
import app.vendor.transactionhistory.ui.ConditionalLoadObserver
import app.vendor.transactionhistory.ui.ErrorObserver
import app.vendor.transactionhistory.ui.FragmentClickListener
import app.vendor.transactionhistory.ui.NavigateToGroupDetailRef as GroupClickListener
import app.vendor.transactionhistory.ui.HiltTransactionHistoryFragment
import app.vendor.transactionhistory.ui.MonthLabelObserver
import app.vendor.transactionhistory.ui.MonthSelectedObserver
import app.vendor.transactionhistory.ui.MonthSelectorAdapter
import app.vendor.transactionhistory.ui.OnMonthSelectorClickedRef as MonthSelectorClickListener
import app.vendor.transactionhistory.ui.NavigateHomeObserver
import app.vendor.transactionhistory.ui.RefreshingObserver
import app.vendor.transactionhistory.ui.RequestStatementClickListener
import app.vendor.transactionhistory.ui.ResultErrorObserver
import app.vendor.transactionhistory.ui.OnReturnLunchCardClickedRef as ReturnLunchCardClickListener
import app.vendor.transactionhistory.ui.SwipeRefreshListener
import app.vendor.transactionhistory.ui.TabAdapter
import app.vendor.transactionhistory.ui.OnFilterTabSelectedRef as TabSelectedListener
import app.vendor.transactionhistory.ui.TotalBalanceAdapter
import app.vendor.transactionhistory.ui.TransactionHistoryFragmentArgs
import app.vendor.transactionhistory.ui.TransactionItemsObserver
import app.vendor.transactionhistory.ui.TransactionListObserver
import app.vendor.transactionhistory.ui.ViewStateObserver
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import java.util.Calendar

class TransactionHistoryFragment : HiltTransactionHistoryFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation;
     * that state includes the tab marker and the selected month, which the null checks in onCreate
     * and onCreateView test.
     */
    val viewModel: TransactionHistoryViewModel by viewModels()
    /**
     * The arguments are read lazily from the fragment's arguments, and only isDaily is used, in
     * onCreate.
     */
    internal val navArgs: TransactionHistoryFragmentArgs by navArgs()

    /**
     * Each adapter is built on first access, which for all four is the ConcatAdapter in
     * onViewCreated; they belong to the fragment instance, not the view, so a recreated view
     * reuses them.
     */
    val summaryAdapter by lazy {
        MonthSelectorAdapter(MonthSelectorClickListener(this))
    }

    val filterAdapter by lazy {
        TotalBalanceAdapter(ReturnLunchCardClickListener(this))
    }

    val transactionAdapter by lazy {
        // Unlike the others, this listener gets the view model rather than the fragment, and its
        // selectedTab is set at the end of onViewCreated.
        TabAdapter(TabSelectedListener(viewModel))
    }
    val emptyAdapter by lazy {
        TransactionHistoryGroupAdapter(GroupClickListener(this))
    }
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TransactionHistoryBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isDaily seeds the tab marker: false gives tab DEFAULT_INDEX + 1 through getTabIndex, and
        // true gives DEFAULT_INDEX. It is set only while the view model holds no marker yet, so a
        // tab picked later is not reset when the view or the fragment is recreated.
        if (viewModel.dailyTabState.value == null) {
            viewModel.dailyTabState.value = navArgs.isDaily
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TransactionHistoryBaseBinding.inflate(inflater, container, false).apply {
            viewModel = this@TransactionHistoryFragment.viewModel.apply {
                // currencyCode is lateinit in the view model; it is set here from getSavedLanguage
                // on every view creation, before anything below runs.
                currencyCode = requireContext().getSavedLanguage()
                // Without a selected month, default to the bounds of the current month
                if (monthInfoState.value == null) {
                    // The end bound starts as a copy of now and moves to the month's last day; in
                    // February of a leap year getActualMaximum(DAY_OF_MONTH) gives 29. HOUR is the
                    // 12-hour field, so its maximum is 11, and MINUTE's maximum is 59, while
                    // seconds, milliseconds and AM/PM are kept from now.
                    val today: Calendar = Calendar.getInstance()
                    val lastDateCalendar = Calendar.getInstance()
                    lastDateCalendar.time = today.time
                    lastDateCalendar[Calendar.DAY_OF_MONTH] =
                        today.getActualMaximum(Calendar.DAY_OF_MONTH)
                    lastDateCalendar[Calendar.HOUR] = today.getActualMaximum(Calendar.HOUR)
                    lastDateCalendar[Calendar.MINUTE] = today.getActualMaximum(Calendar.MINUTE)

                    // The start bound mirrors that: day 1 of the current month with HOUR 0 and
                    // MINUTE 0, keeping AM/PM, seconds and milliseconds from now.
                    val firstDateCalendar: Calendar = Calendar.getInstance()
                    firstDateCalendar.time = today.time
                    firstDateCalendar.set(Calendar.DAY_OF_MONTH, today.getActualMinimum(Calendar.DAY_OF_MONTH))
                    firstDateCalendar.set(Calendar.HOUR, today.getActualMinimum(Calendar.HOUR))
                    firstDateCalendar.set(Calendar.MINUTE, today.getActualMinimum(Calendar.MINUTE))

                    // updateMonth stores the model in monthInfoState, so this block runs only once
                    // per view model, and it also starts the data load.
                    updateMonth(MonthInfoUiModel(lastDateCalendar.time, firstDateCalendar.time))
                }
            }
            // With the view lifecycle owner set, binding expressions observe LiveData and stop
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer uses viewLifecycleOwner, so registrations from a recreated view do not
        // pile onto the old one; ViewStateObserver also gets the view model itself.
        viewModel.apply {
            result.observe(viewLifecycleOwner, ResultErrorObserver(this@TransactionHistoryFragment))
            groupsData.observe(viewLifecycleOwner, TransactionListObserver(this@TransactionHistoryFragment))
            filterData.observe(viewLifecycleOwner, TransactionItemsObserver(this@TransactionHistoryFragment))
            monthInfoData.observe(viewLifecycleOwner, MonthLabelObserver(this@TransactionHistoryFragment))
            dailyTabData.observe(viewLifecycleOwner, ViewStateObserver(this@TransactionHistoryFragment, this))
            refreshData.observe(viewLifecycleOwner, RefreshingObserver(this@TransactionHistoryFragment))
            errorData.observe(viewLifecycleOwner, ErrorObserver(this@TransactionHistoryFragment))
            emptyData.observe(viewLifecycleOwner, NavigateHomeObserver(this@TransactionHistoryFragment))
        }
        binding.apply {
            toolbarIcon.setOnClickListener(FragmentClickListener(this@TransactionHistoryFragment))
            exportButton.setOnClickListener(RequestStatementClickListener(this@TransactionHistoryFragment))
            // adapter is a binding variable, so the layout decides which list receives it;
            // ConcatAdapter shows its adapters' rows one after another in this order.
            adapter = ConcatAdapter(
                summaryAdapter,
                filterAdapter,
                transactionAdapter,
                emptyAdapter
            )
            swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this@TransactionHistoryFragment))
        }
        // Results handed back by other destinations are read from the back stack entry's handle and
        // observed with the view lifecycle as owner
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<MonthInfoUiModel>(
                "month_selection_ui_model"
            ).observe(
                viewLifecycleOwner, MonthSelectedObserver(this)
            )
        }
        // A second lookup of the same entry, this time for a Boolean result; if
        // currentBackStackEntry is null, neither result is observed.
        findNavController().currentBackStackEntry?.let { entry ->
            entry.savedStateHandle.getLiveData<Boolean>(
                "return_lunch_card_confirmation"
            ).observe(
                viewLifecycleOwner, ConditionalLoadObserver(this)
            )
        }
        // Restores the selection from the marker: true or null gives index 0 and false gives 1.
        transactionAdapter.selectedTab = viewModel.getTabIndex()
    }

    companion object {
        /**
         * Tab 0 is DEFAULT_INDEX and tab 1 is DEFAULT_INDEX + 1, the only two values that
         * selectTab and getTabIndex handle.
         */
        const val DEFAULT_INDEX = 0
    }
}
