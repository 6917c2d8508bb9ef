/*
 * Runs the budgeting landing and analysis view models against an in-memory ExpenseApi, so each
 * test can read back exactly what was booked and which month strings were sent. The landing view
 * model is built after a language is set, since the booking's language, the type's name and the
 * date format follow it. Work starts through onIntent, init or getBudgetStats, and the main looper
 * is idled so it finishes before the recorded calls are checked.
 */
package com.telrobex.android.feature_expense_management

import android.app.Application
import android.os.Looper
import app.auth.data.UserPreferences
import app.auth.data.UserSessionStore
import app.budgeting.landing.ExpenseUiState
import app.core.util.setLanguage
import com.google.gson.Gson
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseRequest
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseResponse
import com.telrobex.android.feature_expense_management.domain.model.ExpenseMeta
import com.telrobex.android.feature_expense_management.domain.model.GetBudgetingStatsResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseHistoryByMonthResponse
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesAttribute
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesResponse
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel
import h.l.a.s.a.api.ExpenseApi
import h.l.a.s.a.repository.ExpenseRepository
import h.l.a.s.d.usecase.BookExpenseUseCase
import h.l.a.s.d.usecase.BudgetStatsUseCase
import h.l.a.s.d.usecase.ExpenseHistoryUseCase
import h.l.a.s.d.usecase.ExpenseTypesUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

// Booking, amounts and month strings of the budgeting screens' view models.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BudgetViewModelsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A session store over the test application's preferences; the repository gets it alongside
     * the fake api.
     */
    private val session = UserSessionStore(UserPreferences(context, Gson()), context)
    /**
     * One expense type, id 7: the booking carries the first attribute name in Thai and the second
     * in English, as the tests below show.
     */
    private val food = GetExpenseTypesData(7, "expense_type", GetExpenseTypesAttribute("อาหาร", "Food", null, null, null))

    /**
     * Records instead of calling a server: every booking with its language, and every month string
     * passed to history or stats, in call order.
     */
    private class Api : ExpenseApi {
        val booked = mutableListOf<Pair<String, BookExpenseRequest>>()
        val months = mutableListOf<String>()
        override suspend fun getExpenseTypes() = GetExpenseTypesResponse()
        override suspend fun getExpenseHistory(pageSize: Int, page: String, lang: String, month: String): GetExpenseHistoryByMonthResponse {
            months += month
            // The meta total of 1,500, which the landing shows as 1,500.00.
            return GetExpenseHistoryByMonthResponse(emptyList(), ExpenseMeta(1500.0))
        }
        override suspend fun bookExpense(lang: String, bookExpenseRequest: BookExpenseRequest): BookExpenseResponse {
            booked += lang to bookExpenseRequest
            return BookExpenseResponse()
        }
        override suspend fun getBudgetingStats(month: String): GetBudgetingStatsResponse {
            months += month
            return GetBudgetingStatsResponse()
        }
    }

    private val api = Api()
    /**
     * Every use case and view model here shares this repository, so one api sees all their calls.
     */
    private val repository = ExpenseRepository(api, session)

    private fun landing(language: String): BugetingLandingViewModel {
        // Set before the view model is made; the tests rely on it for the booking language and the
        // date format.
        context.setLanguage(language)
        return BugetingLandingViewModel(ExpenseTypesUseCase(repository), ExpenseHistoryUseCase(repository), BookExpenseUseCase(repository), session)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun epochSeconds(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis / 1000

    @Test
    fun confirmBooksTheExpenseAndClearsTheForm() {
        val vm = landing("en")
        // The id the booking carries as uid.
        vm.androidId = "device-1"
        vm.selectedExpenseType.value = food
        // Typed with a thousands separator; the booked amount still comes out as 1500.0.
        vm.amount.value = "1,500"
        vm.noteText.value = "lunch"
        vm.onNewCalendarDate(2024, Calendar.MARCH, 5)

        // onIntent with Failure is what sends the booking here.
        vm.onIntent(ExpenseUiState.Failure)
        idle()

        // single() also asserts that exactly one booking was made.
        val (language, request) = api.booked.single()
        assertEquals("en", language)
        assertEquals("Food", request.data.type)
        with(request.data.attributes!!) {
            assertEquals(1500.0, amount!!, 0.0)
            assertEquals("lunch", reference)
            assertEquals(epochSeconds(2024, Calendar.MARCH, 5), expenseDate)
            assertEquals("device-1", uid)
            assertEquals(7, expenseTypeId)
        }
        // After booking, the amount text, the note and the chosen type are emptied, and the total
        // shows the api's 1500.0 with a separator and two decimals.
        assertEquals("", vm.amountText.value)
        assertEquals("", vm.noteText.value)
        assertNull(vm.selectedExpenseType.value)
        assertEquals("1,500.00", vm.totalAmount.value)
    }

    @Test
    fun thaiBookingDateIsInBuddhistYearsAndBooksTheSameDay() {
        val vm = landing("th")
        vm.selectedExpenseType.value = food
        vm.amount.value = "20"
        vm.onNewCalendarDate(2024, Calendar.MARCH, 5)
        // In Thai the shown date adds 543 to the year and pads the month but not the day; the
        // booked epoch seconds stay the same Gregorian day as in English.
        assertEquals("5/03/2567", vm.selectedDate.value)

        vm.onIntent(ExpenseUiState.Failure)
        idle()
        assertEquals("อาหาร", api.booked.single().second.data.type)
        // The date shown in Buddhist years still books the same instant as the English case.
        assertEquals(epochSeconds(2024, Calendar.MARCH, 5), api.booked.single().second.data.attributes!!.expenseDate)
    }

    @Test
    fun monthIsPassedAsMonthSlashYear() {
        val vm = landing("en")
        vm.onNewCalendarDate(2024, Calendar.NOVEMBER, 30)
        // Month index 10 shows as 11, one-based, in day/month/year order.
        assertEquals("30/11/2024", vm.selectedDate.value)
        val now = Calendar.getInstance()
        // historyDate starts at the current month as month/year with no padding, whatever date is
        // picked for a booking.
        val month = "${now.get(Calendar.MONTH) + 1}/${now.get(Calendar.YEAR)}"
        assertEquals(month, vm.historyDate.value)

        // init loads the history once for that month, so the api sees exactly that one string.
        vm.init()
        idle()
        assertEquals(listOf(month), api.months)

        val analysis = BudgetingAnalyzeViewModel(BudgetStatsUseCase(repository), session)
        analysis.historyDate.value = "3/2024"
        // getMonth is zero-based like Calendar: 3/2024 gives 2.
        assertEquals(2, analysis.getMonth())
        assertEquals(2024, analysis.getYear())
        analysis.getBudgetStats()
        idle()
        // Stats are asked for with historyDate passed through unchanged.
        assertEquals("3/2024", api.months.last())
        analysis.historyDate.value = ""
        // An empty historyDate gives month 1 and year 1970 instead of an exception.
        assertEquals(1, analysis.getMonth())
        assertEquals(1970, analysis.getYear())
    }

    @Test
    fun confirmNeedsATypeAndAnAmount() {
        val vm = landing("en")
        vm.amount.value = "1,500"
        // A type with no amount, and an amount with no type, each leave Confirm off; once both are
        // set, an amount below one is enough.
        vm.updateConfirmState()
        assertFalse(vm.isEnabled.value!!)
        vm.selectedExpenseType.value = food
        vm.amount.value = ""
        vm.updateConfirmState()
        assertFalse(vm.isEnabled.value!!)
        vm.amount.value = "0.5"
        vm.updateConfirmState()
        assertTrue(vm.isEnabled.value!!)
    }
}
