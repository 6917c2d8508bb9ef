/*
 * Handles a picked date by storing it on the fragment. Submit is then enabled and titleText hidden
 * only when the date is later than the shifted current date; otherwise submit is disabled and
 * titleText shown.
 */
package app.debt.args

import android.view.View
import app.callbacks.DateSelectionListener
import com.example.debtcalculator.LastRepaymentDateFragment
import java.util.Date

class LastRepaymentDateListener(private val fragment: LastRepaymentDateFragment) :
    DateSelectionListener {
    override fun onDateSelected(date: Date) {
        // Store the chosen date on the fragment and enable the submit button
         fragment.lastRepaymentDate = date
         fragment.binding.submitButton.isEnabled = true

        val currentDate =  Date();
        // Adds 543 to the deprecated year field, so the comparison is against now moved 543 years
        // ahead.
        currentDate.year=currentDate.year+543;
        println("Currwent = "+currentDate)
        println("Currwent = "+currentDate.year)
        // compareTo compares milliseconds, and an equal instant counts as not later.
        if(date.compareTo(currentDate)>0) {
            System.out.println("Date Bigger =" + currentDate + "---- >" +  fragment.lastRepaymentDate);
            fragment.binding.submitButton.isEnabled = true
            fragment.binding.titleText.visibility= View.GONE
        } else {

            System.out.println("Date Smallers =" + currentDate + "---->" +  fragment.lastRepaymentDate);
            fragment.binding.submitButton.isEnabled = false;
            fragment.binding.titleText.visibility= View.VISIBLE
        }
    }
}
