/*
 * Walks the debt calculator end to end, starting as a guest on the home screen. The test taps the
 * home card and builds the calculator activity from the intent that tap started. Each step reads
 * the current screen as the primary navigation fragment of debt_nav_host, after idling the main
 * looper, and taps views on it. Amounts go in through the on-screen digit keys and dates through
 * the latest date dialog. The tests cover a single repayment above 36 % a year, monthly repayments
 * at or below that rate, and monthly repayments up to a picked last date.
 */
package com.example.debtcalculator

import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.debtcalculator.choosedate.ChooseDatesFragment
import com.example.debtcalculator.confirmation.ConfirmationPageFragment
import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment
import com.example.debtcalculator.enteramount.EnterAmountFragment
import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment
import com.example.debtcalculator.result.ResultFragment
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_home.ui.HomeFragment
import com.telrobex.android.launchAsGuest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

// The debt calculator as a guest opens it from the home card, through its screens to the result.
@RunWith(RobolectricTestRunner::class)
class DebtCalculatorFromHomeTest {
    /**
     * Set by openFromHome, which every test calls first; reading it before then throws.
     */
    private lateinit var calculator: DebtCalculatorActivity

    private fun openFromHome(host: AppHost) {
        // Robolectric records the activity the card's click starts instead of running it, so the
        // calculator is built here from nextStartedActivity.
        val activity = host.launchAsGuest()
        (activity.currentScreen() as HomeFragment).binding.sectionLayout.root.performClick()
        calculator = Robolectric.buildActivity(DebtCalculatorActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so any pending navigation has finished before the fragment is looked up; the !!
     * fails the test if no screen is shown.
     */
    private fun screen(): Fragment {
        idle()
        val host = calculator.supportFragmentManager.findFragmentById(R.id.debt_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun click(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private val keys = listOf(R.id.key_zero, R.id.key_one, R.id.key_two, R.id.key_three, R.id.key_four,
        R.id.key_five, R.id.key_six, R.id.key_seven, R.id.key_eight, R.id.key_nine)

    /**
     * Maps each digit character to its key by its offset from '0', so 7 taps key_seven; only
     * digits may be passed.
     */
    private fun type(digits: String) = digits.forEach { click(keys[it - '0']) }

    /**
     * The month is zero-based as in Calendar, so pick(2024, 2, 1) means 1 March.
     */
    private fun pick(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<DatePicker>(R.id.date_picker).updateDate(year, month, day)
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        idle()
    }

    private fun enterOutstanding(amount: String) {
        (screen() as EnterAmountFragment).binding.userNotTypingAmount.amountField.amountText.performClick()
        type(amount)
        click(R.id.key_done)
        (screen() as EnterAmountFragment).binding.userNotTypingAmount.continueButton.performClick()
    }

    private fun result() = screen() as ResultFragment

    // once a month, 1,000 of which 900 principal and 100 interest
    private fun payMonthly1000Of900Principal() {
        (screen() as ChoosePayBackTimesFragment).binding.apply { oneMonthChoice.performClick(); nextButton.performClick() }
        val each = screen() as RepayAmountEachTimeFragment
        each.binding.totalAmountField.setText("1000")
        each.binding.principleField.setText("900")
        each.binding.interestField.setText("100")
        each.binding.continueButton.performClick()
    }

    /**
     * use closes the AppHost when the test body ends, even on failure.
     */
    @Test
    fun oneRepaymentAboveThirtySixPercentOffersTheSavingCard() = AppHost().use { host ->
        openFromHome(host)
        (screen() as RepaymentTypeFragment).binding.oneTimeCard.performClick()
        enterOutstanding("100000")
        val dates = screen() as ChooseDatesFragment
        // From 1 January to 1 March 2024 is 31 + 29 = 60 days, because 2024 is a leap year.
        dates.binding.inputField.fromDateButton.performClick(); pick(2024, 0, 1)
        dates.binding.inputField.toDateButton.performClick(); pick(2024, 2, 1)
        dates.binding.nextButton.performClick()
        val repay = screen() as RepayAmountDueDateFragment
        repay.binding.userNotTypingLayout.amountField.amountText.performClick()
        // Repaying 110,000 on the 100,000 owed leaves 10,000 as the cost.
        type("110000")
        click(R.id.key_done)
        repay.binding.userNotTypingLayout.continueButton.performClick()
        (screen() as ConfirmationPageFragment).binding.calculateButton.performClick()
        // 10,000 over 60 days on 100,000 is 60.83 % a year
        val result = result()
        // 60.83 is shown as 60, so the rate on screen is cut to a whole number, not rounded.
        assertEquals("60%", result.binding.precentageText.text.toString())
        // Above 36 % the switch card is shown, and tapping it reveals the saving card.
        assertEquals(View.VISIBLE, result.binding.switchToPicoCard.visibility)
        result.binding.switchToPicoCard.performClick()
        assertEquals(View.VISIBLE, result.binding.picoCard.visibility)
        // (60 - 36) % of 100,000 a year is 2,000 a month
        assertEquals("2,000", result.binding.savingPrecentageText.text.toString())
    }

    @Test
    fun monthlyRepaymentsAtOrBelowThirtySixPercentShowTheRateAndHome() = AppHost().use { host ->
        openFromHome(host)
        (screen() as RepaymentTypeFragment).binding.multipleTimesCard.performClick()
        enterOutstanding("10000")
        (screen() as LastRepaymentDateFragment).binding.apply { checkBox.performClick(); submitButton.performClick() }
        payMonthly1000Of900Principal()
        (screen() as MultipleRepaymentConfirmationFragment).binding.nextButton.performClick()
        // (1,000 - 900) / 10,000 x 12 months = 12 %
        val result = result()
        assertEquals("12%", result.binding.precentageText.text.toString())
        // At 12 %, not above 36, the switch card is hidden and only the way back home is offered.
        assertEquals(View.GONE, result.binding.switchToPicoCard.visibility)
        assertEquals(View.VISIBLE, result.binding.backHomeButton.visibility)
        result.binding.backHomeButton.performClick()
        // Tapping back home finishes the calculator activity.
        assertEquals(true, calculator.isFinishing)
    }

    @Test
    fun monthlyRepaymentsUpToALastDatePickedInTheDialogRateOnTheAverageBalance() = AppHost().use { host ->
        openFromHome(host)
        (screen() as RepaymentTypeFragment).binding.multipleTimesCard.performClick()
        enterOutstanding("10000")
        // the last date in the Buddhist year the screen works in: 60 days from today
        val last = Calendar.getInstance().apply { add(Calendar.YEAR, 543); add(Calendar.DAY_OF_MONTH, 60) }
        (screen() as LastRepaymentDateFragment).binding.apply {
            inputEditText.performClick()
            // The picker gets the Buddhist year and the zero-based month from last.
            pick(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.get(Calendar.DAY_OF_MONTH))
            // Picking a date is what enables submit.
            assertEquals(true, submitButton.isEnabled)
            submitButton.performClick()
        }
        payMonthly1000Of900Principal()
        val confirm = screen() as MultipleRepaymentConfirmationFragment
        confirm.binding.nextButton.performClick()
        // 60 days of 900 a month: 10,000 falls to 10,000 - 60 x 900 / 30 = 8,200, average 9,100;
        // (1,000 - 900) / 9,100 x 365 / 30 x 100 = 13.37 %, shown whole
        assertEquals(13.37, confirm.ratePercent, 0.0)
        // The result screen shows the same rate cut down to 13.
        assertEquals("13%", result().binding.precentageText.text.toString())
    }
}
