/*
 * Presents a repayment confirmation form whose amount, principle, interest, date and frequency
 * inputs are filled from navigation arguments when the view is created. onCreateView loads the
 * arguments through argsLazy, rewrites every amount with thousands separators, sets enabled and
 * visible states from the two check boxes, and hands clicks to listener objects built with the
 * fragment itself. Text watchers attached afterwards regroup digits as the user types and call
 * validateSum, which records in amountMismatch whether the principle and interest fields add up to
 * the total field. Public @JvmField properties hold the spinner index, a payBack mode and rate
 * values that start at zero, and calculateInstallment computes a periodic installment.
 */
package com.example.debtcalculator.confirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.telrobex.android.R

import app.confirmation.listeners.ConfirmRepaymentClickListener
import app.confirmation.listeners.LastDatePickerClickListener
import app.confirmation.listeners.LastDateToggleClickListener
import app.confirmation.listeners.MultipleRepaymentConfirmationFragmentArgs
import app.confirmation.listeners.NavigateBackClickListener
import app.confirmation.listeners.NoOptionClickListener
import app.confirmation.listeners.RepaymentTypeClickListener
import app.confirmation.listeners.YesOptionClickListener
import app.ui.binding.LoanFormBinding

import java.math.BigInteger
import java.text.DecimalFormat
import java.util.Date
import kotlin.math.pow

class MultipleRepaymentConfirmationFragment : Fragment(), AdapterView.OnItemSelectedListener {

    companion object {
        const val defaultState = 0
        const val DEFAULT_VALUE = 0

        // Shows an error on tv unless principle plus interest equals the periodic total amount.
        fun validateSum(self: MultipleRepaymentConfirmationFragment, tv: TextView) {
            // Nothing is checked or changed unless all three fields are non-empty; commas are
            // stripped before toLong, and any other non-digit character or a value beyond the Long
            // range makes toLong throw, which the watchers' try blocks swallow.
            if (self.binding.totalAmountField.text != null && self.binding.totalAmountField.text.length > 0) {
                val principalAmount: Long =
                    self.binding.totalAmountField.text.filterNot { char -> char == ',' }.toString().toLong()
                if (self.binding.principleField.text.length > 0) {
                    val interestAmount: Long =
                        self.binding.principleField.text.filterNot { char -> char == ',' }.toString().toLong()
                    if (self.binding.interestField.text.length > 0) {
                        val relatedDigits: Long =
                            self.binding.interestField.text.filterNot { char -> char == ',' }.toString().toLong()
                        // The principle field plus the interest field is compared with the total
                        // field. A match hides all three error views, but a mismatch shows only
                        // tv, the view the calling watcher passed in; e.g. 8,000 and 2,000 against
                        // 10,000 hides every error.
                        if (interestAmount + relatedDigits == principalAmount) {
                            self.binding.apply {
                                amountErrorTv.visibility = View.GONE
                                interestErrorTv.visibility = View.GONE
                                principleErrorTv.visibility = View.GONE
                            }
                            self.amountMismatch = false
                        } else {
                            tv.visibility = View.VISIBLE
                            tv.text = self.getString(R.string.the_sum_of_principle_and_interest_amount_must_equal_the_periodic_amount)
                            self.amountMismatch = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in onCreateView; validateSum and every watcher read it, so running them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoanFormBinding
    /**
     * Resolved on the first getArgs call and cached after that; if the fragment has no arguments
     * bundle at that moment, the lambda throws IllegalStateException.
     */
    val argsLazy: NavArgsLazy<MultipleRepaymentConfirmationFragmentArgs> =
        NavArgsLazy(MultipleRepaymentConfirmationFragmentArgs::class) {
            this.arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }

    fun getArgs(): MultipleRepaymentConfirmationFragmentArgs = argsLazy.value

    /**
     * Holds -1 until onCreateView copies payBack into it.
     */
    @JvmField var interestMode: Int = -1
    @JvmField var searchStage: Int = 1
    lateinit var navController: NavController

    /**
     * Maps paymentFrequencyOption to a period length in days: 0→1, 1→7, 2→14, 3→30; any other
     * index keeps the starting value of 1.
     */
    fun getDaysPerPeriod(): Int {
        var daysPerPeriod = 1
        when (getArgs().paymentFrequencyOption) {
            0 -> daysPerPeriod = 1
            1 -> daysPerPeriod = 7
            2 -> daysPerPeriod = 14
            3 -> daysPerPeriod = 30
        }
        return daysPerPeriod
    }

    /**
     * Uses the annuity formula P·r / (1 − (1 + r)^−n) with r = rate / paymentFrequency. Example:
     * rate 0.12, frequency 12, 12 installments and 1,200 owed give r = 0.01 and (1/1.01)^12 ≈
     * 0.8874, so 12 / 0.1126 ≈ 106.62. A rate of zero makes numerator and denominator both zero,
     * so the result is NaN.
     */
    fun calculateInstallment(
        rate: Double,
        paymentFrequency: Double,
        numOfInstallment: Double,
        dutyAmount: Double
    ): Double {
        var installmentAmount: Double = 0.0

        val A: Double = rate / paymentFrequency
        val B: Double = (1 + A).toDouble()
        installmentAmount = (dutyAmount * A) / ((1 - ((1 / B).pow(numOfInstallment)))).toDouble()
        return installmentAmount
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment manager adds binding.root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_multiple_repayment_confirmation,
            container,
            false
        )

        // Looks up the controller of the enclosing NavHostFragment and keeps it in a field.
        navController = NavHostFragment.findNavController(this)

        // No watcher is attached yet, so these setText calls trigger neither regrouping nor
        // validation; grouping is applied explicitly further down.
        binding.outstandingAmountField.setText(getArgs().outstandingLoan.toString())
        binding.totalAmountField.setText(getArgs().periodicAmount.toString())
        binding.principleField.setText(getArgs().principleAmount.toString())
        binding.interestField.setText(getArgs().interestAmount.toString())
        // repayCheck starts checked when the arguments carry no last date, and noLastRepayCheck
        // mirrors isIdontKnow; both states drive the enabled and visibility rules below.
        binding.repayCheck.apply { isChecked = !getArgs().hasLastDate }
        binding.noLastRepayCheck.apply { isChecked = getArgs().isIdontKnow }
        Log.e("ISCHECKED", getArgs().isIdontKnow.toString())

        // A lastDate of 0 still yields a Date at the epoch, but the date field text is only set
        // for a non-zero value.
        startDate = Date(getArgs().lastDate)

        if (getArgs().lastDate != 0L) {
            binding.secondaryField.setText(DateFormat.format("dd MMM yyyy", getArgs().lastDate))
        }

        // Commas are stripped before BigInteger parsing, so an outstanding loan of 1234567 appears
        // as 1,234,567 in the question text.
        val str = getArgs().outstandingLoan.toString().filterNot { char -> char == ',' }
        val formatter = DecimalFormat("#,###,###")
        val displayAmount: String = formatter.format(BigInteger(str))

        binding.amountQuestionTv.text = "${getString(R.string.check_on_pay_back_times_confirmation)} $displayAmount ${getString(R.string.thb_question_mark)}"

        binding.paymentFrequencyField.setSelection(getArgs().paymentFrequencyOption)

        interestMode = getArgs().payBack

        // Background alpha runs 0–255: a positive payBack makes doneButton opaque and backButton
        // nearly transparent, while zero or below does the reverse.
        if (interestMode > 0) {
            binding.backButton.background.alpha = 20
            binding.doneButton.background.alpha = 255
        } else {
            binding.backButton.background.alpha = 255
            binding.doneButton.background.alpha = 20
        }

        binding.doneButton.setOnClickListener(NoOptionClickListener(this))
        binding.backButton.setOnClickListener(YesOptionClickListener(this))
        // Seeded from the arguments so it holds the stored option even before onItemSelected has
        // run.
        selectedFrequencyIndex = getArgs().paymentFrequencyOption

        if (binding.repayCheck.isChecked) binding.secondaryField.isEnabled = false

        // With noLastRepayCheck ticked, principle and interest are read-only, and the date card
        // appears only when repayCheck is also unchecked.
        if (binding.noLastRepayCheck.isChecked) {
            binding.principleField.isEnabled = false
            binding.interestField.isEnabled = false
        }
        if (binding.noLastRepayCheck.isChecked && !binding.repayCheck.isChecked) {
            binding.lastDateCard.visibility = View.VISIBLE

        }

        // Each amount field is rewritten with the pattern "#,###,###", which groups every three
        // digits, e.g. 25000 becomes 25,000; text holding anything other than digits and commas
        // makes BigInteger throw here, outside any try.
        if (binding.outstandingAmountField.text != null && binding.outstandingAmountField.text.length > 0) {
            val str = binding.outstandingAmountField.text.toString().filterNot { char -> char == ',' }
            val formatter = DecimalFormat("#,###,###")
            val displayAmount: String = formatter.format(BigInteger(str))
            binding.outstandingAmountField.setText(displayAmount)
        }

        if (binding.totalAmountField.text != null && binding.totalAmountField.text.length > 0) {
            val str = binding.totalAmountField.text.toString().filterNot { char -> char == ',' }
            val formatter = DecimalFormat("#,###,###")
            val displayAmount: String = formatter.format(BigInteger(str))
            binding.totalAmountField.setText(displayAmount)
        }

        if (binding.principleField.text != null && binding.principleField.text.length > 0) {
            val str = binding.principleField.text.toString().filterNot { char -> char == ',' }
            val formatter = DecimalFormat("#,###,###")
            val displayAmount: String = formatter.format(BigInteger(str))
            binding.principleField.setText(displayAmount)
        }

        if (binding.interestField.text != null && binding.interestField.text.length > 0) {
            val str = binding.interestField.text.toString().filterNot { char -> char == ',' }
            val formatter = DecimalFormat("#,###,###")
            val displayAmount: String = formatter.format(BigInteger(str))
            binding.interestField.setText(displayAmount)

        }

        // Positions 0–3 match the paymentFrequencyOption indices that getDaysPerPeriod turns into
        // day counts.
        val list = listOf<String>(
            getString(R.string.daily),
            getString(R.string.once_a_week),
            getString(R.string.two_times_per_month),
            getString(R.string.one_time_per_month)
        )

        binding.paymentFrequencyField.apply {
            adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            onItemSelectedListener = this@MultipleRepaymentConfirmationFragment
        }

        // The selection is applied again now that the adapter exists; the earlier call ran before
        // any adapter was set.
        binding.paymentFrequencyField.setSelection(getArgs().paymentFrequencyOption)
        binding.amountHeaderIv.setOnClickListener(NavigateBackClickListener(this))

        binding.secondaryField.setOnClickListener(LastDatePickerClickListener(this))
        binding.repayCheck.setOnClickListener(LastDateToggleClickListener(this))
        binding.noLastRepayCheck.setOnClickListener(RepaymentTypeClickListener(this))

        // When noLastRepayCheck is checked at creation, no watcher is registered here, so typing
        // neither regroups digits nor runs validateSum.
        if (!binding.noLastRepayCheck.isChecked) {
            attachTextWatchers()
        }

        binding.nextButton.setOnClickListener(ConfirmRepaymentClickListener(this))

        return binding.root
    }

    // Each watcher reformats its field with thousands separators while the user types.
    val outstandingWatcher = object : TextWatcher {
        // The watcher removes itself before setText so the rewrite does not re-enter
        // afterTextChanged, then places the cursor after the last character and registers itself
        // again.
        override fun afterTextChanged(value: Editable) {
            try {
                binding.outstandingAmountField.removeTextChangedListener(this)
                if (value.isNotEmpty()) {
                    val str = value.toString().filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    val displayAmount = formatter.format(BigInteger(str))
                    binding.outstandingAmountField.setText(displayAmount)
                }
                binding.outstandingAmountField.setSelection(binding.outstandingAmountField.text.toString().length)
                binding.outstandingAmountField.addTextChangedListener(this)
            } catch (e: Exception) { }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
    }

    val totalAmountWatcher = object : TextWatcher {
        override fun afterTextChanged(value: Editable) {
            try {
                binding.totalAmountField.removeTextChangedListener(this)
                // validateSum runs on the text as typed, before regrouping, and receives
                // amountErrorTv so a mismatch is reported under the total field; the finally block
                // re-adds the watcher even when parsing throws.
                binding.amountErrorTv.let { validateSum(this@MultipleRepaymentConfirmationFragment, it) }
                if (value.isNotEmpty()) {
                    val str = value.toString().filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    val displayAmount = formatter.format(BigInteger(str))
                    binding.totalAmountField.setText(displayAmount)
                }
                binding.totalAmountField.setSelection(binding.totalAmountField.text.toString().length)
            } catch (e: Exception) {
            } finally {
                binding.totalAmountField.addTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
    }

    val principleWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            try {
                binding.principleField.removeTextChangedListener(this)
                // Same sequence as the total watcher, with principleErrorTv as the view that shows
                // a mismatch.
                binding.principleErrorTv.let { validateSum(this@MultipleRepaymentConfirmationFragment, it) }
                if (text != null && text.isNotEmpty()) {
                    val str = text.toString().filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    val displayAmount = formatter.format(BigInteger(str))
                    binding.principleField.setText(displayAmount)
                }
                binding.principleField.setSelection(binding.principleField.text.toString().length)
            } catch (e: Exception) {
            } finally {
                binding.principleField.addTextChangedListener(this)
            }
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
    }

    val interestWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            try {
                binding.interestField.removeTextChangedListener(this)
                // Same sequence again, reporting a mismatch through interestErrorTv.
                binding.interestErrorTv.let { validateSum(this@MultipleRepaymentConfirmationFragment, it) }
                if (text != null && text.isNotEmpty()) {
                    val str = text.toString().filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    val displayAmount = formatter.format(BigInteger(str))
                    binding.interestField.setText(displayAmount)
                }
                binding.interestField.setSelection(binding.interestField.text.toString().length)
            } catch (e: Exception) {
            } finally {
                binding.interestField.addTextChangedListener(this)
            }
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) { }
    }

    /**
     * Registers one watcher per amount field; a second call adds each watcher again, so every edit
     * would then be handled twice.
     */
    fun attachTextWatchers() {
        binding.outstandingAmountField.addTextChangedListener(outstandingWatcher)
        binding.principleField.addTextChangedListener(principleWatcher)
        binding.interestField.addTextChangedListener(interestWatcher)
        binding.totalAmountField.addTextChangedListener(totalAmountWatcher)
    }

    /**
     * Assigned in onCreateView from the lastDate argument; reading it earlier throws.
     */
    lateinit var startDate: Date

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    var selectedFrequencyIndex = 0
    /**
     * Records the chosen position, in the order of the adapter list, and prints it to standard
     * output.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        selectedFrequencyIndex = position
        println(position)
    }

    /**
     * Set by validateSum: true after a mismatch, false after a match, and left unchanged while any
     * of the three amount fields is empty.
     */
    @JvmField var amountMismatch: Boolean = false
    @JvmField var ratePercent: Double = defaultState.toDouble()
    @JvmField var lowRateBound: Double = defaultState.toDouble()
    @JvmField var rateStep = 0.00
    @JvmField var installmentAtRate = 0.00
    @JvmField var trialRate = 0.00
    @JvmField var lastRateUnderTarget = 0.00
    @JvmField var highRateBound = 0.00

    /**
     * Starts at 0 through defaultState.
     */
    @JvmField var installmentCalls = defaultState
}
