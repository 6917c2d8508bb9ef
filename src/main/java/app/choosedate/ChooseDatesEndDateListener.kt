/*
 * Reacts to an end date picked on the date-choosing screen by storing it and checking it against
 * any start date. It then sets the two error labels and decides whether the next button is
 * enabled.
 */
package app.choosedate

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.choosedate.ChooseDatesFragment
import com.telrobex.android.R
import java.util.Date

class ChooseDatesEndDateListener(@JvmField val fragment : ChooseDatesFragment):DateSelectionListener {
    override fun onDateSelected(date: Date) {
        fragment.endDate = date
        if (fragment.startDate != null) {
            // Only an end strictly earlier than the start fails; e.g. start 10 Mar and end 5 Mar
            // compares below zero.
            if (date.compareTo(fragment.startDate) < 0) {
                fragment.binding.inputField.beforeStartError.visibility = View.VISIBLE
                fragment.binding.inputField.beforeStartError.text =
                    fragment.getString(R.string.can_t_select_a_date_before_the_start_date)
                fragment.binding.inputField.afterEndError.visibility = View.GONE
                fragment.hasEndDate = true
            } else {
                fragment.binding.inputField.beforeStartError.visibility = View.GONE
                fragment.binding.inputField.afterEndError.visibility = View.GONE
                fragment.hasEndDate = false
                // Both flags clear, because a valid pair also settles an error raised by the
                // start-date listener.
                fragment.hasStartDate = false
            }
        }
        // The button needs both dates and neither flag raised; with no start date the flags keep
        // their old values.
        fragment.binding.nextButton.isEnabled =
            !(fragment.startDate == null || fragment.endDate == null || fragment.hasStartDate || fragment.hasEndDate)
    }
}
