/*
 * Steps an employee through the budget screens for the UI tests. openBudget goes from home to the
 * budgeting landing; openCategories and record fill and confirm an expense through the real sheet
 * and form; the View helpers read text, rows and the loading cover. Every step ends in a settle,
 * so the server's answers have arrived before the next tap.
 */
package com.telrobex.android.feature_expense_management

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment
import com.telrobex.android.feature_home.ui.home
import com.telrobex.android.feature_home.ui.launchAsEmployee

/** The employee signs in and taps the budget card on home. */
fun AppHost.openBudget(): NavHostActivity {
    val activity = launchAsEmployee()
    // The landing is reached by tapping the header layout of home's binding.
    activity.home().binding.headerLayout.root.performClick()
    settle(2000)
    return activity
}

fun NavHostActivity.landing() = currentScreen() as BudgetingLandingFragment

/** The category sheet the landing opens, as shown. */
fun BudgetingLandingFragment.openCategories(host: AppHost): RecyclerView {
    binding.bookExpenseLayout.openBudgetSheet.performClick()
    host.settle(800)
    // The sheet is the newest child fragment of the landing, so last() picks it, and the list is
    // looked up in the sheet's own view.
    return (childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById(R.id.rcv_expense_type)
}

/** Records an expense as a person does: category from the sheet, amount, note, Confirm. */
fun BudgetingLandingFragment.record(host: AppHost, category: String, amount: String, note: String) {
    val types = openCategories(host)
    (0 until types.childCount).map { types.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.expenseTypeNameTV).text.toString() == category }.performClick()
    // A short wait for the chosen category to reach the form before the amount is typed.
    host.settle(300)
    binding.bookExpenseLayout.amountEdt.setText(amount)
    binding.bookExpenseLayout.descriptionEdit.setText(note)
    requireView().findViewById<View>(R.id.book_expense_confirm).performClick()
    // Gives the booking call time to reach the server and come back before the next record or
    // assertion.
    host.settle(1500)
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * Lists only the rows attached right now, not every item in the adapter.
 */
fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

/** The grey loading cover of a budgeting screen (the frame around its progress bar). */
fun View.loadingCover(): View = findViewById<View>(R.id.progressBar).parent as View
