/*
 * Handles an end date picked on the confirmation page by storing it and checking it against any
 * start date. It then sets the error labels in the from-to date fields and recomputes whether the
 * calculate button is enabled.
 */
package app.confirmation.listeners

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.confirmation.ConfirmationPageFragment
import com.telrobex.android.R
import java.util.Date

class ConfirmationEndDateListener(@JvmField val fragment: ConfirmationPageFragment) :
    DateSelectionListener {
    override fun onDateSelected(date: Date) {
        fragment.endDate = date
        if (fragment.startDate != null) {
            // Only an end strictly earlier than the start fails; equal instants pass.
            if (date.compareTo(fragment.startDate) < 0) {
                fragment.binding.fromToDateFields.beforeStartError.visibility = View.VISIBLE
                fragment.binding.fromToDateFields.beforeStartError.text =
                    fragment.getString(R.string.can_t_select_a_date_before_the_start_date)
                fragment.binding.fromToDateFields.afterEndError.visibility = View.GONE
                fragment.hasEndDate = true
            } else {
                fragment.binding.fromToDateFields.beforeStartError.visibility = View.GONE
                fragment.binding.fromToDateFields.afterEndError.visibility = View.GONE
                fragment.hasEndDate = false
                // Clearing both flags also removes an error left by the start-date listener.
                fragment.hasStartDate = false
            }
        }
        // Calculate needs both dates and non-empty text in the loan and repayment amount fields.
        // It also needs none of the three flags raised; hasOtherError is read here but not
        // changed.
        fragment.binding.calculateButton.isEnabled = fragment.startDate != null && fragment.endDate != null
                && fragment.binding.outstandingLoanField.amountAmountField.text.length > 0
                && fragment.binding.repayAmountField.amountField.text.length > 0
                && !(fragment.hasStartDate || fragment.hasEndDate || fragment.hasOtherError)
    }
}
