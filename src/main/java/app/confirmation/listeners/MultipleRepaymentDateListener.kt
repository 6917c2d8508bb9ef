/*
 * Handles the date picked on the multiple-repayment confirmation screen by storing it as the start
 * date and comparing it with the current time moved 543 years ahead. It then either enables the
 * next button with the error label hidden, or disables the button and shows the error.
 */
package app.confirmation.listeners

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment
import com.telrobex.android.R
import java.util.Date

class MultipleRepaymentDateListener(@JvmField val fragment : MultipleRepaymentConfirmationFragment):
    DateSelectionListener {
    override fun onDateSelected(date: Date) {
        fragment.startDate = date
        fragment.binding.nextButton.isEnabled = true
        val date2 = Date()
        // Date.year counts from 1900, so adding 543 moves the same moment 543 calendar years on;
        // e.g. a year value of 100 becomes 643.
        date2.year = date2.year+543
        println("Currwent = $date2")
        println("Currwent = " + date2.year)

        // Only a date strictly after that shifted moment passes; an equal instant falls to the
        // error branch.
        if (date.compareTo(date2) > 0) {
            println("Date Bigger =$date2---- >${fragment.startDate}")
            fragment.binding.nextButton.isEnabled = true
            fragment.binding.currentPageTv.text =
                fragment.getString(R.string.last_date_can_t_be_empty)

            fragment.binding.currentPageTv.text =
                fragment.getString(R.string.error_date_multiple)
            fragment.binding.currentPageTv.visibility = View.GONE

        } else {
            println("Date Smallers =$date2---->${fragment.startDate}")
            // A date at or before the shifted moment blocks the next step until a later date is
            // picked.
            fragment.binding.nextButton.isEnabled = false
            fragment.binding.currentPageTv.text =
                fragment.getString(R.string.error_date_multiple)
            fragment.binding.currentPageTv.visibility = View.VISIBLE
        }
    }
}
