/*
 * Drives the budget screen from end to end through a host app and its server. The test opens the
 * screen from home and checks the empty month header and zero total. It then picks an expense type
 * from the sheet the server fills, types an amount and a note, chooses a date in the date dialog,
 * confirms, and reads the recorded row and the new total back. Smaller tests cover keeping a zero
 * after the decimal point, the note counter's red limit, and the home and back icons. Each test
 * opens its own host inside use, so no screen or server state carries over between tests.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingLanding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.core.content.ContextCompat
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_expense_management.landing
import com.telrobex.android.feature_home.ui.home
import com.telrobex.android.feature_expense_management.loadingCover
import com.telrobex.android.feature_expense_management.openBudget
import com.telrobex.android.feature_expense_management.openCategories
import com.telrobex.android.feature_expense_management.rows
import com.telrobex.android.feature_expense_management.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The budget from the home card: recording an expense through the category sheet, and what the server then lists.
@RunWith(RobolectricTestRunner::class)
class BudgetingLandingTest {
    @Test
    fun anExpenseRecordedThroughTheCategorySheetIsListedWithTheMonthsTotal() = AppHost().use { host ->
        val activity = host.openBudget()
        assertEquals("budgetingLandingFragment", host.destinationName(activity))
        val landing = activity.landing()
        val root = landing.requireView()
        // The expected header is built from the current time with the same "MMMM yyyy" pattern in
        // English, so it follows whatever month the test runs in.
        val month = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
        assertEquals(month, root.text(R.id.historyExpenseMonthTV))
        // A month with no expenses shows zero in the currency with two decimals.
        assertEquals("THB 0.00", root.text(R.id.totalExpenseTV))
        assertEquals(View.GONE, root.loadingCover().visibility)

        // the sheet lists the server's expense types by their English names
        val types = landing.openCategories(host)
        assertEquals(listOf("Food", "Transport", "Shopping"), types.rows().map { it.text(R.id.expenseTypeNameTV) })
        // Index 1 is "Transport" in the order asserted just above, which the next assertion
        // confirms.
        types.getChildAt(1).performClick()
        host.settle(300)
        assertEquals("Transport", root.text(R.id.categoryValueTV))
        val confirm = root.findViewById<View>(R.id.book_expense_confirm)
        // With a category chosen but no amount, confirming stays disabled, and typing an amount is
        // what enables it.
        assertFalse(confirm.isEnabled)
        landing.binding.bookExpenseLayout.amountEdt.setText("1500")
        host.settle(100)
        // The typed 1500 is shown with a thousands separator and no decimals.
        assertEquals("1,500", root.text(R.id.amount_edit))
        assertTrue(confirm.isEnabled)
        landing.binding.bookExpenseLayout.descriptionEdit.setText("Taxi home")
        // "Taxi home" is nine characters, counting the space, so the counter reads 9.
        assertEquals("9", root.text(R.id.currentWordTV))

        // on the first of the month, picked in the date dialog
        root.findViewById<View>(R.id.book_date_layout).performClick()
        // The latest dialog is the one the date row opened, and the cast fails if any other kind
        // of dialog was shown last.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val today = Calendar.getInstance()
        // Keeps the current year and month and sets day 1, so the picked date is always in the
        // month being listed.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(100)
        // Calendar.MONTH is zero based, so month index 5 is written as 06. The form shows
        // day-month-year, while the listed row uses year-month-day, which is why the two strings
        // are built separately.
        val first = String.format(Locale.ENGLISH, "%d-%02d-01", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1)
        assertEquals(String.format(Locale.ENGLISH, "01-%02d-%d", today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR)),
            root.text(R.id.bookExpenseDateTV))

        confirm.performClick()
        // The long settle covers posting the expense and reloading the month's list and total.
        host.settle(1500)
        // the month's list and total as the server now has them
        val row = landing.binding.expenseRecycler.rows().single()
        assertEquals("Transport", row.text(R.id.transactionTypeTV))
        assertEquals("THB 1,500.00", row.text(R.id.amountOutTV))
        // The date was picked without a time, so the row shows it at midnight.
        assertEquals("$first 00:00:00", row.text(R.id.transactionDateTimeTV))
        assertEquals("THB 1,500.00", root.text(R.id.totalExpenseTV))
        // the form is cleared for the next expense
        assertEquals("", root.text(R.id.amount_edit))
        assertEquals("", root.text(R.id.note_edit))
        // After clearing, the empty category input is shown again, ready for the next expense.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.categoryValueEdt).visibility)
        assertEquals(View.GONE, root.loadingCover().visibility)
    }

    @Test
    fun aZeroTypedAfterTheDecimalPointIsKept() = AppHost().use { host ->
        val amount = host.openBudget().landing().binding.bookExpenseLayout.amountEdt
        // If the trailing zero of "1.0" were dropped while formatting, appending 5 would give
        // "1.5" instead of the asserted "1.05".
        amount.setText("1.0")
        amount.append("5")
        assertEquals("1.05", amount.text.toString())
    }

    @Test
    fun theNoteCounterTurnsRedAtFortyCharacters() = AppHost().use { host ->
        val landing = host.openBudget().landing()
        val note = landing.binding.bookExpenseLayout.descriptionEdit
        val counter = landing.requireView().findViewById<android.widget.TextView>(R.id.currentWordTV)
        // The red is resolved through the same context the screen uses, so it can be compared with
        // currentTextColor as a color int.
        val red = ContextCompat.getColor(landing.requireContext(), R.color.red_700)
        note.setText("x".repeat(39))
        assertEquals("39", counter.text.toString())
        assertTrue(counter.currentTextColor != red)
        // spaces at the ends do not count
        note.setText(" " + "x".repeat(38) + " ")
        assertEquals("38", counter.text.toString())
        assertTrue(counter.currentTextColor != red)
        // 39 characters keep the normal color and 40 turns the counter red, so 40 is the
        // threshold.
        note.setText("x".repeat(40))
        assertEquals("40", counter.text.toString())
        assertEquals(red, counter.currentTextColor)
    }

    @Test
    fun theHomeIconGoesHomeAndTheBackIconReturnsWhereTheBudgetWasOpened() = AppHost().use { host ->
        val activity = host.openBudget()
        activity.landing().requireView().findViewById<View>(R.id.budget_home).performClick()
        host.settle(500)
        assertEquals("homeDeepLink", host.destinationName(activity))
        // The home header reopens the budget, which is why landing() finds it again on the next
        // line.
        activity.home().binding.headerLayout.root.performClick()
        host.settle(1000)
        activity.landing().requireView().findViewById<View>(R.id.budget_back).performClick()
        host.settle(500)
        // Back from the budget returns to home, where it was opened this time, rather than to an
        // earlier screen.
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
