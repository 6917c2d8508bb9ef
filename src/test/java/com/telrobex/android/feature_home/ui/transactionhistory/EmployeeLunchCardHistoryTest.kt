/*
 * Drives the employee's lunch-card flow end to end under Robolectric, starting from an app host
 * signed in as an employee. A tap on the first home card opens the transaction-history screen, and
 * its rows are read back through small view helpers. The history list holds the card at position
 * 0, a header at 1 and purchases from 2 on. Returning the card goes through a confirmation dialog
 * twice, first cancelled and then confirmed. Every step waits on host.settle so navigation and
 * server answers land before the next assertion.
 */
package com.telrobex.android.feature_home.ui.transactionhistory

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_home.ui.home
import com.telrobex.android.feature_home.ui.launchAsEmployee
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The employee's lunch card from home: its last 30 days, and returning it.
@RunWith(RobolectricTestRunner::class)
class EmployeeLunchCardHistoryTest {
    /**
     * Finds the dialog over the current screen as the last child fragment of the primary
     * navigation fragment; the !! and the cast throw if no dialog is on top.
     */
    private fun NavHostActivity.dialog() =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as DialogFragment

    /**
     * Only rows already laid out have a view holder, so !! throws for a position that is off
     * screen or not yet bound.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theCardShowsItsLast30DaysAndReturningItEmptiesHome() = AppHost().use { host ->
        val activity = host.launchAsEmployee()
        // The card strip is a RecyclerView nested inside the home_lunch_cards view, and child 0 is
        // the first card shown.
        val cards = activity.home().requireView().findViewById<View>(R.id.home_lunch_cards).findViewById<RecyclerView>(R.id.bannerRecyclerView)
        cards.getChildAt(0).performClick()
        // Two seconds covers the navigation and the history load before the screen is read.
        host.settle(2000)
        assertEquals("employeeTransactionHistoryFragment", host.destinationName(activity))
        val history = activity.currentScreen() as EmployeeTransactionHistoryFragment
        val list = history.requireView().findViewById<RecyclerView>(R.id.transaction_list)
        // Row 0 is the card itself, carrying its code and its formatted balance as shown text.
        val card = list.row(0)
        assertEquals("EMP001", card.text(R.id.title))
        assertEquals("1,500", card.text(R.id.balance))
        // Row 1 is a header view group whose first child holds the heading text.
        assertEquals("Transactions in the last 30 days", ((list.row(1) as ViewGroup).getChildAt(0) as TextView).text.toString())
        // the seed's two purchases at the noodle shop, newest first
        assertEquals(2, history.transactionAdapter.itemCount)
        assertEquals("Noodle Corner", list.row(2).text(R.id.shop_name))
        assertEquals("-45", list.row(2).text(R.id.amount))
        // When there are purchases, the empty-state group stays hidden.
        assertEquals(View.GONE, history.requireView().findViewById<View>(R.id.group_empty_state).visibility)

        // Return, then Cancel: the card stays
        card.findViewById<View>(R.id.button).performClick()
        host.settle(500)
        assertEquals("returnLunchCardConfirmationDialog", host.destinationName(activity))
        activity.dialog().requireView().findViewById<View>(R.id.cancel_button).performClick()
        host.settle(500)
        assertEquals("employeeTransactionHistoryFragment", host.destinationName(activity))

        // Return, then confirm: the server takes the card back and home has no card to show
        list.row(0).findViewById<View>(R.id.button).performClick()
        host.settle(500)
        activity.dialog().requireView().findViewById<View>(R.id.confirm_action).performClick()
        // Three seconds covers the return request and the navigation back to home.
        host.settle(3000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        val after = activity.home().requireView().findViewById<View>(R.id.home_lunch_cards).findViewById<RecyclerView>(R.id.bannerRecyclerView)
        // Once the card is returned, the home strip's adapter holds no cards.
        assertEquals(0, after.adapter!!.itemCount)
    }
}
