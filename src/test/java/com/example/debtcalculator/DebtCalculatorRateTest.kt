/*
 * Drives the debt calculator's two confirmation screens under Robolectric and checks the yearly
 * rate each one hands to the next destination. open builds a fresh DebtCalculatorActivity,
 * navigates its host to a destination with arguments, drains the main looper and returns the
 * fragment shown. It keeps the NavController in nav for the assertions. The oneTime and multiple
 * builders fill the arguments each screen reads; a click on the screen's button then navigates,
 * and resultRate reads the rate back from the arguments of the new back-stack entry. Every test
 * must open a screen before it reads nav.
 */
package com.example.debtcalculator

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.debtcalculator.confirmation.ConfirmationPageFragment
import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment
import com.telrobex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

// The rates the debt calculator works out, through its own screens and listeners.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtCalculatorRateTest {

    /**
     * Set by every open call; resultRate and the destination checks read it, so it always refers
     * to the activity built last.
     */
    private lateinit var nav: NavController

    private fun <T : Fragment> open(destination: Int, args: Bundle): T {
        // Each call builds its own activity, so no navigation state carries from one test to the
        // next.
        val activity = Robolectric.buildActivity(DebtCalculatorActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.debt_nav_host) as NavHostFragment
        nav = host.navController
        nav.navigate(destination, args)
        // The fragment transaction that navigation starts runs on the main looper, so the looper
        // is drained before the shown fragment is read; without this the start destination's
        // fragment could still be primary.
        shadowOf(Looper.getMainLooper()).idle()
        // T must match the destination's fragment class, or the cast fails where the caller first
        // uses the result.
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * Midnight of the given day in the default time zone; clear() drops the current time of day,
     * so two calls for the same day give equal millis. Months are zero-based, as Calendar's
     * constants are.
     */
    private fun day(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day) }.timeInMillis

    /**
     * Arguments for the one-time screen. The start date is fixed and the due date defaults to 60
     * days later, so only the loan, the repayment and toDate vary between tests.
     */
    private fun oneTime(amount: Long, repay: Long, toDate: Long = day(2024, Calendar.MARCH, 1)): ConfirmationPageFragment = open(
        R.id.confirmationPageFragment,
        bundleOf("amount" to amount, "repayAmount" to repay,
            "fromDate" to day(2024, Calendar.JANUARY, 1), "toDate" to toDate)
    )

    private fun resultRate(): Long {
        // Drains the navigation the click posted before the new entry's arguments are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The rate travels as a Long, so the fraction is dropped: 60.83 reads back as 60.
        return nav.currentBackStackEntry!!.arguments!!.getLong("precentage")
    }

    @Test
    fun oneTimeRepaymentGivesTheYearlyRateOnTheResultScreen() {
        // 10,000 more over 60 days on 100,000: 0.1 * 365 / 60 * 100 = 60.83, sent as 60
        val fragment = oneTime(100000, 110000)
        fragment.binding.calculateButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(60L, resultRate())
        // Alongside the rate, the loan itself reaches the result screen under outstandingAmount.
        assertEquals(100000L, nav.currentBackStackEntry!!.arguments!!.getLong("outstandingAmount"))
    }

    @Test
    fun oneTimeRepaymentOfTheLoanAloneGoesToTheErrorScreen() {
        // Repaying exactly the loan means no interest: the screen routes to the error destination,
        // still passing a rate, of zero.
        oneTime(100000, 100000).binding.calculateButton.performClick()
        assertEquals(R.id.errorResultFragment, nav.currentDestination!!.id)
        assertEquals(0L, resultRate())
    }

    @Test
    fun oneTimeRepaymentDueTheSameDayStaysOnTheForm() {
        // zero days between the dates: no rate can be worked out
        oneTime(100000, 110000, toDate = day(2024, Calendar.JANUARY, 1)).binding.calculateButton.performClick()
        // After the click and a drained looper the form is still the current destination, so no
        // navigation was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.confirmationPageFragment, nav.currentDestination!!.id)
    }

    @Test
    fun repaymentBelowTheLoanLocksCalculate() {
        val fragment = oneTime(100000, 90000)
        // Repaying 90,000 on 100,000 is caught as soon as the screen opens: Calculate starts
        // disabled and the repay field's error text shows, with no click needed.
        assertFalse(fragment.binding.calculateButton.isEnabled)
        assertEquals(android.view.View.VISIBLE, fragment.binding.repayAmountField.errorText.visibility)
    }

    /**
     * Arguments for the multiple-repayment screen: an outstanding loan of 10,000 and the same
     * payment frequency option in every case. hasLastDate follows from lastDate, so the default 0
     * means no last date.
     */
    private fun multiple(idontKnow: Boolean, principle: Long, interest: Long, periodic: Long,
                         lastDate: Long = 0L, payBack: Int = 0): MultipleRepaymentConfirmationFragment =
        open(R.id.multipleRepaymentConfirmationFragment, bundleOf(
            "outstandingLoan" to 10000L, "lastDate" to lastDate, "hasLastDate" to (lastDate != 0L),
            "paymentFrequencyOption" to 3, "principleAmount" to principle, "interestAmount" to interest,
            "isIdontKnow" to idontKnow, "iSPayBack" to payBack, "periodicAmount" to periodic))

    // The last date as its picker gives it, in the Buddhist year: 60 days from today.
    private fun lastDateIn60Days(): Long = Calendar.getInstance().apply {
        // Adding 543 to the year gives the Buddhist-era year that the picker returns; the clock
        // fields are then zeroed to the start of that day.
        add(Calendar.YEAR, 543); add(Calendar.DAY_OF_MONTH, 60)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun monthlyRepaymentsWithoutLastDateRateTheInterestPart() {
        // (1,000 - 900) / 10,000 * (365 / 30 = 12.17) * 100 = 12
        multiple(false, 900, 100, 1000).binding.nextButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(12L, resultRate())
    }

    @Test
    fun monthlyRepaymentsWithUnknownSplitRateTheWholeInstallment() {
        // 1,000 / 10,000 * 365 / 30 * 100 = 121.67
        multiple(true, 0, 0, 1000).binding.nextButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(121L, resultRate())
    }

    @Test
    fun anEmptyPrincipleWithIDontKnowTickedAsksForThePrinciple() {
        val fragment = multiple(false, 900, 100, 1000)
        // The screen opens with a principle of 900. Emptying that field and ticking
        // noLastRepayCheck leaves Next without navigation, and the frequency error text is shown
        // in its place.
        fragment.binding.principleField.setText("")
        fragment.binding.noLastRepayCheck.isChecked = true
        fragment.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.multipleRepaymentConfirmationFragment, nav.currentDestination!!.id)
        assertEquals(android.view.View.VISIBLE, fragment.binding.frequencyErrorTv.visibility)
    }

    @Test
    fun aLastDateWithAKnownSplitRatesOnTheAverageBalance() {
        // 60 days of 900 principal: 10,000 falls to 8,200, average 9,100; 100 / 9,100 * 365 / 30 * 100 = 13.37
        multiple(false, 900, 100, 1000, lastDateIn60Days()).binding.nextButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        // With a last date the interest is set against the smaller average balance, so the same
        // split gives 13 here against 12 without one.
        assertEquals(13L, resultRate())
    }

    @Test
    fun aLastDateWithUnknownSplitAnsweredYesRatesTheInstallmentOnTheAverageBalance() {
        // no principal known: the balance stays 10,000; 1,000 / 10,000 * 365 / 30 * 100 = 121.67
        multiple(true, 0, 0, 1000, lastDateIn60Days(), payBack = 1).binding.nextButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        // payBack 1 with the split unknown gives the same 121 as the case with no last date, since
        // no principal lowers the balance.
        assertEquals(121L, resultRate())
    }

    @Test
    fun aLastDateWithUnknownSplitAnsweredNoSearchesTheAnnuityRate() {
        // two monthly installments of 5,100 pay off 10,000 at 16.19 % a year
        multiple(true, 0, 0, 5100, lastDateIn60Days(), payBack = 0).binding.nextButton.performClick()
        assertEquals(R.id.resultFragment, nav.currentDestination!!.id)
        assertEquals(16L, resultRate())
    }

    @Test
    fun aLastDateWhoseInstallmentsCannotRepayTheLoanGoesToTheErrorScreen() {
        // two installments of 1,000 are below the 5,000 each that even a zero rate needs
        multiple(true, 0, 0, 1000, lastDateIn60Days(), payBack = 0).binding.nextButton.performClick()
        // With 1,000 a month the search finds no rate, and the screen opens the error destination
        // without reaching the result.
        assertEquals(R.id.errorResultFragment, nav.currentDestination!!.id)
    }
}

// The installment formula the last-date rate search walks, on its own (no screen needed).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebtCalculatorInstallmentTest {
    /**
     * A bare fragment, never attached or given arguments: calculateInstallment is used here as
     * plain arithmetic.
     */
    private val fragment = MultipleRepaymentConfirmationFragment()

    @Test
    fun installmentGrowsWithTheRateAndIsUndefinedAtZero() {
        // 12 % a year, monthly, 12 installments on 1,000: A = 0.01, 10 / (1 - 1.01^-12) = 88.85
        assertEquals(88.85, fragment.calculateInstallment(0.12, 12.0, 12.0, 1000.0), 0.005)
        // At 24 % the monthly rate is 0.02, and the installment comes out above the 12 % figure.
        assertTrue(fragment.calculateInstallment(0.24, 12.0, 12.0, 1000.0) > 88.85)
        // At a zero rate the formula is 0 / (1 - 1^-12), that is 0 / 0, so the result is NaN
        // rather than 1,000 / 12.
        assertTrue(fragment.calculateInstallment(0.0, 12.0, 12.0, 1000.0).isNaN())
    }
}
