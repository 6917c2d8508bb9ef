/*
 * Switches the booking form's amount between its display layout and its editable field, based on
 * the clicked view's visibility. A visible clicked view shows the edit field with a cursor and
 * hides the display layout, and any other visibility does the reverse. In every case the edit
 * field is then focused and the input method is asked to show the keyboard.
 */
package app.budgeting.landing

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment

class ToggleAmountClickListener (private val fragment: BudgetingLandingFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.binding.bookExpenseLayout.amountEdt.visibility =
            if (v.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        fragment.binding.bookExpenseLayout.amountTVLayout.visibility =
            if (v.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        fragment.binding.bookExpenseLayout.amountEdt.requestFocus()
        fragment.binding.bookExpenseLayout.amountEdt.isCursorVisible = v.visibility == View.VISIBLE
        fragment.binding.bookExpenseLayout.amountEdt.moveCursorToVisibleOffset()

        val context = fragment.requireContext()
        // Show keyboard
        fragment.binding.bookExpenseLayout.amountEdt.requestFocus()
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }
}
