/*
 * Reacts to a start date picked on the date-choosing screen by storing it and checking it against
 * any end date. It then sets the two error labels and decides whether the next button is enabled.
 */
package app.choosedate

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.choosedate.ChooseDatesFragment
import com.telrobex.android.R
import java.util.Date

class ChooseDatesStartDateListener(@JvmField val fragment : ChooseDatesFragment): DateSelectionListener {
    override fun onDateSelected(date: Date) {
        fragment.startDate = date
        if (fragment.endDate != null) {
            // Only a start strictly later than the end fails; e.g. start 12 Mar and end 8 Mar
            // compares above zero.
            if (date.compareTo(fragment.endDate) > 0) {
                fragment.binding.inputField.afterEndError.visibility = View.VISIBLE
                fragment.binding.inputField.afterEndError.text =
                    fragment.getString(R.string.can_t_select_a_date_after_the_end_date)
                fragment.binding.inputField.beforeStartError.visibility = View.GONE
                fragment.hasStartDate = true
            } else {
                fragment.binding.inputField.afterEndError.visibility = View.GONE
                fragment.binding.inputField.beforeStartError.visibility = View.GONE
                fragment.hasStartDate = false
                // Both flags clear, because a valid pair also settles an error raised by the
                // end-date listener.
                fragment.hasEndDate = false
            }
        }
        // The button needs both dates and neither flag raised; with no end date the flags keep
        // their old values.
        fragment.binding.nextButton.isEnabled =
            !(fragment.startDate == null || fragment.endDate == null || fragment.hasStartDate || fragment.hasEndDate)
    }
}
