/*
 * Runs the whole app through AppHost: an employee records three expenses in two categories, opens
 * Analyze from the month card and checks the total, the rows and the donut. It then picks the same
 * month a year back in the dialog and checks that the screen empties. The expected shares are
 * worked from the recorded amounts, and the picker's wheels are found by walking the dialog's
 * custom view.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingAnalyze

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import app.futured.donut.DonutProgressView
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_expense_management.landing
import com.telrobex.android.feature_expense_management.loadingCover
import com.telrobex.android.feature_expense_management.openBudget
import com.telrobex.android.feature_expense_management.record
import com.telrobex.android.feature_expense_management.rows
import com.telrobex.android.feature_expense_management.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

// "Analyze" on the budget: the month's share of each category in the donut and the list, and another month picked.
@RunWith(RobolectricTestRunner::class)
class BudgetingAnalyzeTest {
    @Test
    fun theMonthsCategoriesShowAsDonutAndRowsAndAnotherMonthReloads() = AppHost().use { host ->
        val activity = host.openBudget()
        // Food twice and Transport once: Food sums to 1,590 and the month totals 1,840.
        activity.landing().record(host, "Food", "1500", "")
        activity.landing().record(host, "Transport", "250", "")
        activity.landing().record(host, "Food", "90", "")
        // The landing's month label, which Analyze is expected to show unchanged.
        val month = activity.landing().requireView().text(R.id.historyExpenseMonthTV)
        activity.landing().requireView().findViewById<View>(R.id.budget_month_card).performClick()
        host.settle(2000)
        assertEquals("budgetingAnalyzeFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        // A hidden loading cover means the stats call has finished.
        assertEquals(View.GONE, root.loadingCover().visibility)
        assertEquals(month, root.text(R.id.historyExpenseDateTV))
        assertEquals("THB 1,840.00", root.text(R.id.totalExpenseTV))
        val rows = root.findViewById<RecyclerView>(R.id.rcvExpensesAnalyze).rows()
        assertEquals(listOf("Food", "Transport"), rows.map { it.text(R.id.expenseNameTextView) })
        // Shares to two places: 1,590 / 1,840 = 86.41 % and 250 / 1,840 = 13.59 %, adding to 100.
        assertEquals(listOf("86.41 %", "13.59 %"), rows.map { it.text(R.id.expensePercentTextView) })
        assertEquals(listOf("THB 1,590.00", "THB 250.00"), rows.map { it.text(R.id.expenseAmountTextView) })
        val donut = root.findViewById<DonutProgressView>(R.id.donutChartExpense).getData()
        // Each donut section keeps its category's colour, in the same order as the rows and with
        // the same shares as floats.
        assertEquals(listOf(Color.parseColor("#E57373"), Color.parseColor("#42A5F5")), donut.map { it.color })
        assertEquals(listOf(86.41f, 13.59f), donut.map { it.amount })

        // the same month a year before has nothing: the stats come again, empty
        root.findViewById<View>(R.id.budget_month_row).performClick()
        host.settle(300)
        val picker = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Depth-first search of the custom view, so the wheels come in layout order.
        val wheels = picker.findViewById<ViewGroup>(android.R.id.custom).let { custom ->
            fun all(v: View): List<NumberPicker> = (v as? NumberPicker)?.let { listOf(it) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList()
            all(custom)
        }
        // Lowering the second wheel by one moves to the year before, with the month wheel left as
        // it is.
        wheels[1].value = wheels[1].value - 1
        // The positive button applies the choice and fetches the stats again.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle(1500)
        assertEquals("THB 0.00", root.text(R.id.totalExpenseTV))
        // An empty month leaves the adapter with no items and hides the chart section.
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rcvExpensesAnalyze).adapter!!.itemCount)
        assertEquals(View.GONE, root.findViewById<View>(R.id.pieChartLayout).visibility)
    }
}
