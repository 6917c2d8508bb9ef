/*
 * Holds the state of a budgeting landing screen as LiveData (expense types, the chosen type, the
 * amount, the booking date, the history month, the history and its total) and fills it through the
 * three use cases. History rows get their type name and icon by matching ids against whatever
 * `expenseTypes` holds at mapping time, so types have to be loaded before history is mapped.
 * `onIntent` turns each UI state into an action message, and only the Failure state also books,
 * reloads types and history, then marks the result a success. Many later properties are second
 * names for the same LiveData objects, and the date and month are set once at construction.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingLanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.budgeting.landing.bookExpense
import app.budgeting.landing.initData
import java.util.Calendar
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseData
import com.telrobex.android.feature_expense_management.domain.model.ExpenseMeta
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseHistoryByMonthResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData
import app.base.viewmodel.BaseViewModel
import app.data.state.Resource
import app.auth.data.UserSessionStore
import app.core.util.formatNumberByLanguage
import app.ui.state.formatAmount
import app.budgeting.landing.ExpenseActionState
import app.budgeting.landing.ExpenseUiState
import app.expense.transaction.ExpenseTransactionItem
import h.l.a.s.d.usecase.BookExpenseUseCase
import h.l.a.s.d.usecase.ExpenseHistoryUseCase
import h.l.a.s.d.usecase.ExpenseTypesUseCase

class BugetingLandingViewModel(
    private val getExpenseTypesUseCase: ExpenseTypesUseCase,
    private val getExpenseHistoryByMonthUseCase: ExpenseHistoryUseCase,
    val bookExpenseUseCase: BookExpenseUseCase,
    private val userCache: UserSessionStore,
) : BaseViewModel<Unit, ExpenseActionState>() {

    val isLoading = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    var title: String = ""
    val expenseTypes = MutableLiveData<List<GetExpenseTypesData>>(emptyList())
    val selectedExpenseType = MutableLiveData<GetExpenseTypesData?>()
    val totalExpenseText = MutableLiveData<String?>()
    @JvmField val amount = MutableLiveData<String?>()
    val dateText = MutableLiveData<String>()
    val expenseHistory = MutableLiveData<List<ExpenseTransactionItem>>(emptyList())
    val errorMessage = MutableLiveData<String?>()
    val selectedMonth = MutableLiveData<String?>()
    val isConfirmEnabled = MutableLiveData(false)


    /**
     * Gives an empty list when the response or its data is null, so callers never see null.
     */
    private suspend fun getExpenseTypes(): List<GetExpenseTypesData> {
        return getExpenseTypesUseCase.getExpenseTypes()
            ?.data
            ?: emptyList()
    }

    /**
     * Has a side effect besides its result: it sets `totalExpenseText` from the response meta, to
     * null when the meta or total is missing. A null month asks for the empty string, and a null
     * response gives an empty list.
     */
    private suspend fun loadExpenseHistory(): List<BookExpenseData> {
        val response: GetExpenseHistoryByMonthResponse? =
            getExpenseHistoryByMonthUseCase.getExpenseHistoryByMonth(currentLanguage(), selectedMonth.value ?: "")
        val meta: ExpenseMeta? = response?.meta

        totalExpenseText.value = meta?.totalExpense?.let { it.formatNumberByLanguage(currentLanguage()) }
        return response?.expenseHistoryList?:emptyList()

    }


    /**
     * Every row gets id -1. Name and icon are found by matching the row's expense type id in
     * `expenseTypes.value`. If no type matches, or types are not loaded yet, both stay null.
     */
    fun mapToTransactionItems(list: List<BookExpenseData>): MutableList<ExpenseTransactionItem> {
        val listToBeReturned = mutableListOf<ExpenseTransactionItem>()
        list.forEach { item ->
            listToBeReturned.add(
                ExpenseTransactionItem(
                    -1,
                    item.attributes?.expenseDate,
                    item.attributes?.amount?.let { it.formatNumberByLanguage(userCache.getLanguage()) },
                    expenseTypes.value?.find { it.id == item.relationships?.expenseType?.data?.id }?.attributes?.getName(userCache.getLanguage()),
                    null,
                    null,
                    null,
                    null,
                    expenseTypes.value?.find { it.id == item.relationships?.expenseType?.data?.id }?.attributes?.icon
                )
            )
        }

        return listToBeReturned
    }

    fun currentLanguage(): String {
        return userCache.getLanguage()
    }

    /**
     * Each state posts one fixed action on `messages`, and only Failure starts work.
     */
    fun onIntent(intent: ExpenseUiState) {
        when (intent) {
            ExpenseUiState.Loading -> {
                messages.value = ExpenseActionState.Saving

            }

            ExpenseUiState.Success -> {
                messages.value = ExpenseActionState.Saved
            }

            ExpenseUiState.Empty -> {

                messages.value = ExpenseActionState.Cancelled
            }

            ExpenseUiState.Offline -> {
                messages.value = ExpenseActionState.Confirmed
            }

            ExpenseUiState.Failure -> {
                messages.value = ExpenseActionState.Idle
                // The order matters: types are loaded before history is mapped, so rows can find
                // their type names and icons.
                launchRequest {
                    bookExpense()
                    expenseTypes.value = getExpenseTypes()
                    expenseHistory.value = mapToTransactionItems(loadExpenseHistory())
                    // Done: the loading overlay, shown while the result is Loading, goes away.
                    mutableResult.value = Resource.Success(null)
                }

            }

            ExpenseUiState.Expired -> {
                messages.value = ExpenseActionState.Dismissed
            }

            // Refreshing posts no message and changes no state.
            ExpenseUiState.Refreshing -> Unit
        }
    }

    fun isThai() = userCache.isThaiLanguage()

    /**
     * Enabled only when a type is chosen and the formatted amount is non-empty. A null amount
     * makes `let` yield null, `isNullOrEmpty` is then true, and the button stays disabled.
     */
    fun updateConfirmState() {
        val hasExpenseType = selectedExpenseType.value != null
        isConfirmEnabled.value = hasExpenseType &&
            !amount.value?.let { it.formatAmount(userCache.getLanguage()) }.isNullOrEmpty()
    }

    // The names the landing screen, its binding, observers and coroutines use. Values that stand
    // under two names are one LiveData.
    @JvmField val amountText: MutableLiveData<String?> = amount
    @JvmField val noteText = MutableLiveData<String?>("")
    @JvmField val note: MutableLiveData<String?> = noteText
    @JvmField val isEnabled: MutableLiveData<Boolean> = isConfirmEnabled
    @JvmField val selectedDate: MutableLiveData<String> = dateText
    @JvmField val historyDate: MutableLiveData<String?> = selectedMonth
    @JvmField val isKeyboardShown = MutableLiveData(false)
    @JvmField val isInputFocused = MutableLiveData(false)
    val amountVisibility: LiveData<Boolean> = isInputFocused
    val amountInputVisibility: LiveData<Boolean> = isKeyboardShown
    val totalAmount: MutableLiveData<String?> = totalExpenseText
    val summary: LiveData<String?> = totalExpenseText
    /**
     * A LiveData of its own, not an alias of `expenseHistory`. The Failure branch writes
     * `expenseHistory` only.
     */
    val transactionList: MutableLiveData<List<ExpenseTransactionItem>?> = MutableLiveData(emptyList())
    val expenses: LiveData<List<ExpenseTransactionItem>?> = transactionList
    val expenseTypeListState: MutableLiveData<List<GetExpenseTypesData>> = expenseTypes
    val category: LiveData<GetExpenseTypesData?> = selectedExpenseType
    val isBookExpenseVisible = MutableLiveData(false)
    val _uiState = MutableLiveData<Any?>()
    val expenseHistoryUseCase: ExpenseHistoryUseCase
        get() = getExpenseHistoryByMonthUseCase
    val languageProvider: UserSessionStore
        get() = userCache

    // The payer device's id, sent as the booking's reference.
    var androidId: String? = null
    val referenceId: String?
        get() = androidId

    init {
        // The booking date starts at today, the month at this month ("M/yyyy", as the API and the
        // detail and analysis screens read it).
        val today = Calendar.getInstance()
        onNewCalendarDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        // `Calendar.MONTH` counts from 0, so a month index of 2 is stored as "3/<year>".
        selectedMonth.value = "${today.get(Calendar.MONTH) + 1}/${today.get(Calendar.YEAR)}"
    }

    fun init() {
        // The result is marked a success only after `initData` returns.
        launchRequest { initData(); mutableResult.value = Resource.Success(null) }
    }

    // The date as "d/MM/yyyy" in the user's calendar (Buddhist years for Thai), which the date
    // label and the booking read back with the same setting.
    fun onNewCalendarDate(year: Int, month: Int, dayOfMonth: Int) {
        // Worked example: `onNewCalendarDate(2000, 0, 5)` gives "5/01/2543" for Thai and
        // "5/01/2000" otherwise. The day is not padded, the month is padded to two digits.
        val shownYear = if (isThaiCalendar()) year + 543 else year
        dateText.value = "$dayOfMonth/${"%02d".format(month + 1)}/$shownYear"
    }

    /**
     * These four functions all return the same language string from the session store.
     */
    fun expenseItems(): String = currentLanguage()

    fun getLanguage(): String = currentLanguage()

    fun getLocaleCode(): String = currentLanguage()

    /**
     * Despite its name this returns the Thai-calendar flag, the same value as `useBuddhistEra`.
     */
    fun getLocale(): Boolean = isThaiCalendar()

    fun useBuddhistEra(): Boolean = isThaiCalendar()

    fun isThaiCalendar(): Boolean = userCache.isThaiLanguage()

    suspend fun getExpenseTypeList(): List<GetExpenseTypesData> = getExpenseTypes()

    suspend fun getHistoryExpenseList(): List<BookExpenseData> = loadExpenseHistory()

    /**
     * Both functions forward to `onIntent` unchanged.
     */
    fun selectItem(intent: ExpenseUiState) = onIntent(intent)

    fun handleClick(intent: ExpenseUiState) = onIntent(intent)
}
