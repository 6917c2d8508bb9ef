/*
 * Drives the budgeting landing screen: it binds a layout to a view model shared across the expense
 * management navigation graph, passes that view model's LiveData to observer objects and routes
 * input from the amount field, the description field and the sheet buttons to listener objects.
 * Each observer and listener is built with this fragment, so it reaches back into the fragment's
 * binding, view model and public methods. onCreateView must run first, because it creates the
 * binding, the transaction list and the device identifier that the view model needs before init();
 * onViewCreated then attaches the observers and listeners to that binding.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingLanding

import android.app.DatePickerDialog
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.budgeting.binding.BudgetingLandingBinding
import app.budgeting.landing.AmountTextWatcher
import app.budgeting.landing.AmountVisibilityObserver
import app.budgeting.landing.AmountVisibilityObserver2
import app.budgeting.landing.BaseLandingFragment
import app.budgeting.landing.BudgetingEventObserver
import app.budgeting.landing.CategoryObserver
import app.budgeting.landing.DateLabelObserver
import app.budgeting.landing.DescriptionObserver
import app.budgeting.landing.ExpenseEditorActionListener
import app.budgeting.landing.ExpenseListObserver
import app.budgeting.landing.ExpenseUiState
import app.budgeting.landing.FocusAmountClickListener
import app.budgeting.landing.KeyboardVisibilityListener
import app.budgeting.landing.LandingEditorActionListener
import app.budgeting.landing.LandingErrorObserver
import app.budgeting.landing.LandingFocusChangeListener
import app.budgeting.landing.LandingMonthObserver
import app.budgeting.landing.OpenBudgetSheetClickListener
import app.budgeting.landing.OpenSheetClickListener
import app.budgeting.landing.SummaryObserver
import app.budgeting.landing.ToggleAmountClickListener
import app.budgeting.landing.TransactionAdapter
import app.text.input.ThousandsTextWatcher
import com.telrobex.android.R
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet

/**
 * Also acts as a date picker callback, so a DatePickerDialog built with this fragment as its
 * listener delivers the picked date to onDateSet.
 */
class BudgetingLandingFragment
    : BaseLandingFragment(), DatePickerDialog.OnDateSetListener {

    // Lazy, so the nav controller is looked up only on first use, once the fragment sits in the
    // navigation host.
    private val navGraph by lazy { findNavController().getBackStackEntry(R.id.expense_management_nav_graph) }
    // Scoped to the nav graph's back stack entry, not to this fragment, so every destination in
    // that graph shares one instance and it outlives this fragment's view while the graph stays on
    // the back stack.
    val viewModel by viewModels<BugetingLandingViewModel>(
        ownerProducer = { navGraph },
        factoryProducer = { defaultViewModelProviderFactory ?: navGraph.defaultViewModelProviderFactory }
    )

    // One sheet instance per fragment, created on first access and reused on every later open.
    val expenseTypeBottomSheet by lazy { ExpenseTypeBottomSheet() }
    lateinit var datePickerDialog: DatePickerDialog

    lateinit var expenseLandingAdapter: TransactionAdapter
    lateinit var binding: BudgetingLandingBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = BudgetingLandingBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, LiveData bound in the layout updates only while the
        // view exists and stops when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listItem = ExpenseUiState.Loading
        binding.emptyItem = ExpenseUiState.Success
        binding.headerItem = ExpenseUiState.Failure
        binding.footerItem = ExpenseUiState.Empty
        binding.totalItem = ExpenseUiState.Offline
        binding.chartItem = ExpenseUiState.Expired
        binding.summaryItem = ExpenseUiState.Refreshing
        // The adapter takes the list expenseItems() returns at this moment, and its click lambda
        // is empty, so tapping a row does nothing.
        expenseLandingAdapter = TransactionAdapter(viewModel.expenseItems()) { }
        // This layout manager reports that it cannot scroll vertically, so the list never scrolls
        // by itself.
        binding.expenseRecycler.layoutManager =
            object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.expenseRecycler.adapter = expenseLandingAdapter
        // Must be set before init(), which runs on the next line and may read it.
        viewModel.androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        viewModel.init()
        return binding.root
    }
    
    // DatePicker months are zero-based, so March arrives as 2, and the value is passed on
    // unchanged.
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.onNewCalendarDate(year, month, dayOfMonth)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A global layout listener fires on every layout pass of the tree, which includes the
        // resize when the soft keyboard opens or closes.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(binding.root, this)
        )
        // Each observer is tied to the view lifecycle, so it goes inactive when the view is
        // destroyed, and a recreated view gets fresh observers.
        viewModel.messages.observe(viewLifecycleOwner, BudgetingEventObserver(this))
        viewModel.result.observe(viewLifecycleOwner, LandingErrorObserver(this))
        viewModel.summary.observe(viewLifecycleOwner, SummaryObserver(this))
        viewModel.expenses.observe(viewLifecycleOwner, ExpenseListObserver(this))
        viewModel.category.observe(viewLifecycleOwner, CategoryObserver(this))
        viewModel.selectedDate.observe(viewLifecycleOwner, DateLabelObserver(this))
        viewModel.selectedMonth.observe(viewLifecycleOwner, LandingMonthObserver(this))
        viewModel.amountText.observe(viewLifecycleOwner, DescriptionObserver(this))
        viewModel.amountVisibility.observe(viewLifecycleOwner, AmountVisibilityObserver(this))
        viewModel.amountInputVisibility.observe(viewLifecycleOwner, AmountVisibilityObserver2(this))
        // Text watchers run in the order they are added, so the thousands formatter handles each
        // edit before AmountTextWatcher does.
        binding.bookExpenseLayout.amountEdt.run {
            addTextChangedListener(ThousandsTextWatcher(this))
            addTextChangedListener(AmountTextWatcher(this@BudgetingLandingFragment))
        }
        // Despite its name, this makes a tap on the summary layout run FocusAmountClickListener.
        setupSaveButton()
        binding.bookExpenseLayout.openBudgetSheet.setOnClickListener(OpenBudgetSheetClickListener(this))
        binding.bookExpenseLayout.openSheet.setOnClickListener(OpenSheetClickListener(this))
        binding.bookExpenseLayout.descriptionEdit.run {
            setOnEditorActionListener(ExpenseEditorActionListener(this@BudgetingLandingFragment))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The count uses the trimmed text, so leading and trailing spaces are not
                    // counted: "  rent " counts as 4.
                    val charCount = s.trim().toString().length
                    binding.bookExpenseLayout.characterCount.text = charCount.toString()
                    val counterContext = binding.bookExpenseLayout.characterCount.context
                    // The counter turns red once the trimmed text reaches 40 characters
                    if (charCount + 1 >= 41) {
                        binding.bookExpenseLayout.characterCount.setTextColor(ContextCompat.getColor(counterContext, R.color.red_700))
                        binding.bookExpenseLayout.characterCountLabel.setTextColor(ContextCompat.getColor(counterContext, R.color.red_700))
                    } else {
                        // At 39 trimmed characters or fewer, both the counter and its label go
                        // back to gray, so deleting text undoes the red.
                        binding.bookExpenseLayout.characterCount.setTextColor(ContextCompat.getColor(counterContext, R.color.gray_600))
                        binding.bookExpenseLayout.characterCountLabel.setTextColor(ContextCompat.getColor(counterContext, R.color.gray_600))
                    }
                }
    
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int) = Unit
    
                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int) = Unit
            })
        }
        // The amount field gets its focus, editor-action and text listeners from separate objects,
        // and all of them act through this fragment.
        binding.bookExpenseLayout.amountEdt.onFocusChangeListener = LandingFocusChangeListener(this)
        binding.bookExpenseLayout.toggleAmount.setOnClickListener(ToggleAmountClickListener(this))
        binding.bookExpenseLayout.amountEdt.setOnEditorActionListener(LandingEditorActionListener(this))
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    fun setupSaveButton() {
        binding.summaryLayout.setOnClickListener(FocusAmountClickListener(this))
    }
    
    // Called by confirmInput and usable by the listener objects to swap between the editable
    // amount field and its read-only display.
    fun updateAmountVisibility() {
        with(binding.bookExpenseLayout) {
            // Focus is cleared first, so the focus check below is always false, and the choice
            // depends only on whether amountText has a value.
            amountEdt.clearFocus()
            // Example: with amountText "1,000" the display layout shows and the edit field hides,
            // while a null or empty amountText shows the edit field instead.
            amountTVLayout.visibility = if (amountEdt.isFocused.not()
                    && !viewModel.amountText.value.isNullOrEmpty()) View.VISIBLE else View.GONE
            amountEdt.visibility = if(amountTVLayout.isVisible) View.GONE else View.VISIBLE
        }
    }
    
    // The names the click and editor listeners use: the category sheet, and the keyboard's done on
    // the description, which books the expense as the Confirm button does; done on the amount.
    fun getCategoryBottomSheet(): ExpenseTypeBottomSheet = expenseTypeBottomSheet

    fun confirmInput() = updateAmountVisibility()

    // Sends ExpenseUiState.Failure to the view model as an intent, and the view model's onIntent
    // decides what that value triggers.
    fun submitExpense() = viewModel.onIntent(ExpenseUiState.Failure)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
