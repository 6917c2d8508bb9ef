/*
 * Runs the whole app to the See all history: two recorded expenses appear under today's date
 * header, newest first, and a tapped row expands to show its note. A second test stops the server
 * first and checks that the screen stays empty and quiet. The row indices rest on the list being
 * the header first, then the day's expenses.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingDetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// "See all" on the budget: the month's history, by day, each row opening to its note.
@RunWith(RobolectricTestRunner::class)
class BudgetingDetailTest {
    @Test
    fun seeAllListsTheMonthByDayAndARowOpensToItsNote() = AppHost().use { host ->
        val activity = host.openBudget()
        activity.landing().record(host, "Food", "1500", "Lunch with team")
        activity.landing().record(host, "Transport", "250", "Taxi")
        activity.landing().requireView().findViewById<View>(R.id.budget_see_all).performClick()
        host.settle(2000)
        assertEquals("budgetingDetailFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        assertEquals(View.GONE, root.loadingCover().visibility)
        val rows = root.findViewById<RecyclerView>(R.id.rcvExpenseDetail).rows()
        // today's header, then the day's expenses, newest first
        assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date()), rows[0].text(R.id.transactionDateTV))
        // drop(1) skips the header row; Transport, recorded second, comes first.
        assertEquals(listOf("Transport", "Food"), rows.drop(1).map { it.text(R.id.transactionTypeTV) })
        assertEquals(listOf("THB 250.00", "THB 1,500.00"), rows.drop(1).map { it.text(R.id.amountOutTV) })
        // Index 2: after the header and Transport comes the Food row.
        val food = rows[2]
        // The row starts collapsed; the click expands it in place, with no navigation.
        assertEquals(View.GONE, food.findViewById<View>(R.id.detailsLayout).visibility)
        food.performClick()
        host.settle(300)
        assertEquals(View.VISIBLE, food.findViewById<View>(R.id.detailsLayout).visibility)
        assertEquals("Lunch with team", food.text(R.id.label_description))
    }

    @Test
    fun withTheServerOutOfReachTheHistoryStaysEmptyWithoutAMessage() = AppHost().use { host ->
        val activity = host.openBudget()
        // Stopped after the landing has loaded, so only the See all screen's calls meet a server
        // that is gone.
        host.server.stop()
        activity.landing().requireView().findViewById<View>(R.id.budget_see_all).performClick()
        host.settle(2000)
        assertEquals("budgetingDetailFragment", host.destinationName(activity))
        val root = activity.currentScreen().requireView()
        // a failed connection is left unsaid: no rows, no snackbar, no loading cover
        assertEquals(0, root.findViewById<RecyclerView>(R.id.rcvExpenseDetail).adapter!!.itemCount)
        // Material's snackbar text id, looked up across the activity's whole view tree rather than
        // the fragment's.
        assertNull(activity.findViewById<View>(com.google.android.material.R.id.snackbar_text))
        assertEquals(View.GONE, root.loadingCover().visibility)
    }
}
