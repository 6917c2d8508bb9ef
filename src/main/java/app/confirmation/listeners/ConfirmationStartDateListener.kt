/*
 * Handles a start date picked on the confirmation page by storing it and checking it against any
 * end date. It then sets the error labels in the from-to date fields and recomputes whether the
 * calculate button is enabled.
 */
package app.confirmation.listeners

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.confirmation.ConfirmationPageFragment
import com.telrobex.android.R
import java.util.Date

class ConfirmationStartDateListener(@JvmField val fragment: ConfirmationPageFragment) :
    DateSelectionListener {
    override fun onDateSelected(date: Date) {
        fragment.startDate = date
        if (fragment.endDate != null) {
            // Only a start strictly later than the end fails; equal instants pass.
            if (date.compareTo(fragment.endDate) > 0) {
                fragment.binding.fromToDateFields.afterEndError.visibility = View.VISIBLE
                fragment.binding.fromToDateFields.afterEndError.text =
                    fragment.getString(R.string.can_t_select_a_date_after_the_end_date)
                fragment.binding.fromToDateFields.beforeStartError.visibility = View.GONE
                fragment.hasStartDate = true
            } else {
                fragment.binding.fromToDateFields.afterEndError.visibility = View.GONE
                fragment.binding.fromToDateFields.beforeStartError.visibility = View.GONE
                fragment.hasStartDate = false
                // Clearing both flags also removes an error left by the end-date listener.
                fragment.hasEndDate = false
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
