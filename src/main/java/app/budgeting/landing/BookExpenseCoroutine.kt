/*
 * Books one expense from the landing screen's current inputs by packing the selected type, amount,
 * note and date into a request and sending it through the booking use case. A null response posts
 * a null UI state. Any other response reloads the month's history in a separately launched
 * request. In both cases the form fields are cleared and the booking form is hidden.
 */
package app.budgeting.landing

import app.ui.state.parseAmount
import app.ui.state.parseDate
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest
import com.telrobex.android.feature_expense_management.domain.model.ExpenseAttribute
import com.telrobex.android.feature_expense_management.domain.model.ExpenseData
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel

suspend fun BugetingLandingViewModel.bookExpense() {
    val language = languageProvider.getLanguage()
    val expenseType = selectedExpenseType.value
    val expenseTypeName = expenseType?.attributes?.getName(currentLanguage())
    val amount = amountText.value?.parseAmount(currentLanguage())
    val notes = noteText.value

    // Parse date if present
    val paymentDateEpocSecond = dateText.value?.let { dateStr ->
        val thaiCalendar = isThaiCalendar()
        // A date that is absent, unparseable or throws is sent as 0 instead of stopping the
        // booking. For example, a parsed date of 1,700,000,000,000 ms is sent as 1,700,000,000
        // seconds.
        try {
            dateStr.parseDate("d/MM/yyyy", thaiCalendar)?.let { date ->
                date.time / 1000
            } ?: 0L
        } catch (e: Exception) {
            0L
        }
    } ?: 0L

    // Build request
    val expenseData = ExpenseData(
        type = expenseTypeName,
        attributes = ExpenseAttribute(
            amount = amount,
            reference = notes,
            expenseDate = paymentDateEpocSecond,
            uid = this.referenceId,
            expenseTypeId = selectedExpenseType.value?.id
        )
    )

    val request = BookExpenseRequest(data = expenseData)

    val response = bookExpenseUseCase.bookExpense(language, request)

    // Handle result
    if (response == null) {
        _uiState.postValue(null)
    } else {
        launchRequest {
            // Refresh the list
            refreshExpenseHistoryByMonth()
        }
    }

    // Clear data
    amountText.postValue("")
    noteText.postValue("")
    selectedExpenseType.postValue(null)
    isBookExpenseVisible.postValue(false)
}
