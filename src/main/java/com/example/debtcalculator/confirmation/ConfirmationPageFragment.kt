/*
 * Shows a confirmation screen pre-filled from navigation arguments: a start date, a due date, an
 * outstanding loan amount and a repayment amount, where the two amounts can be edited.
 * onCreateView inflates the layout, fills the fields, checks the amounts once and adds thousands
 * separators, and only then attaches the two text watchers, so its own setText calls never fire
 * them. On each edit, a watcher compares its field with the other one, updates hasAmountError and
 * the calculate button, and then rewrites its own text with separators. The click listeners are
 * given the fragment itself, so they can reach its binding, dates, flags and navController.
 */
package com.example.debtcalculator.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.AmountInputBaseBinding
import app.confirmation.listeners.BackClickListener
import app.confirmation.listeners.ConfirmClickListener
import app.confirmation.listeners.ConfirmationPageFragmentArgs
import app.confirmation.listeners.FromDatePickerClickListener
import app.confirmation.listeners.ToDatePickerClickListener
import com.telrobex.android.R
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.Date

class ConfirmationPageFragment : androidx.fragment.app.Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier, including from a watcher, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AmountInputBaseBinding
    /**
     * The navArgs delegate reads and parses the fragment's arguments on first access, and throws
     * if the fragment has no arguments.
     */
    val navArgs: ConfirmationPageFragmentArgs by navArgs<ConfirmationPageFragmentArgs>()

    lateinit var navController : NavController
    var isReady: Boolean = false
    var isEditing: Boolean = false
    var hasAmountError: Boolean = false
    @JvmField var startDate: Date? = null
    var dueDate: Date? = null
    // The date listeners' names: the due date as the end date, their two date-order flags, and
    // the amount check's flag as the other error.
    var endDate: Date?
        get() = dueDate
        set(value) { dueDate = value }
    var hasStartDate: Boolean = false
    var hasEndDate: Boolean = false
    val hasOtherError: Boolean
        get() = hasAmountError

    /**
     * Handles edits to the outstanding loan field. The check is the same as in repayAmountWatcher,
     * with the operands swapped so the repayment is always compared against the loan.
     */
    private val outstandingLoanWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(value: Editable) {

            try {
                // Detached while the text is reformatted so this watcher is not triggered again
                binding.outstandingLoanField.amountField.removeTextChangedListener(this)
                // The repayment text may still contain separators from its own formatting, so the
                // commas are stripped before parsing.
                val repayAmount = binding.repayAmountField.amountField.text.toString()
                if (!repayAmount.isEmpty()) {
                    if (!value.isEmpty()) {
                        val repayAmountString = repayAmount.filterNot { it == ',' }
                        val repayAmountValue = repayAmountString.toLong()
                        // Equal amounts pass and only a strictly smaller repayment is an error.
                        // For example, a loan of "5,000" with a repayment of "4,999" shows the
                        // error, while a repayment of "5,000" clears it.
                        if (repayAmountValue < value.toString().filterNot { it == ',' }.toLong()) {
                            binding.repayAmountField.errorText.text =
                                this@ConfirmationPageFragment.getString(R.string.total_repayment_amount_must_be_more_than_outstanding_loan_amount)
                            binding.repayAmountField.errorText.visibility = View.VISIBLE
                            binding.calculateButton.isEnabled = false
                            hasAmountError = true
                        } else {
                            binding.repayAmountField.errorText.visibility = View.GONE
                            binding.calculateButton.isEnabled = true
                            hasAmountError = false
                        }
                    }
                }

                // BigInteger parses the digits without a length limit, and the pattern groups by
                // three. For example, "1234567" becomes "1,234,567", and a value already
                // reformatted parses back to the same text.
                if (!value.isEmpty()) {
                    val string = value.toString()
                    val number = string.filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    binding.outstandingLoanField.amountField.setText(formatter.format(BigInteger(number)))
                }
                // setText places the cursor at the start of the field, so it is moved back to the
                // end to let typing continue.
                binding.outstandingLoanField.amountField.setSelection((binding.outstandingLoanField.amountField.text.toString()).length)
                binding.outstandingLoanField.amountField.addTextChangedListener(this)
            } catch (ignored: Exception) {
                // Any parse failure in the block above, such as a non-digit character or a number
                // too long for toLong, lands here. The watcher is reattached so later edits are
                // still handled, but the text is left unformatted and the error state stays as it
                // was.
                binding.outstandingLoanField.amountField.addTextChangedListener(this)
            }
        }
    }

    /**
     * Mirrors outstandingLoanWatcher for the repayment field. Its parameters are nullable, so it
     * uses isNullOrEmpty instead of isEmpty.
     */
    private val repayAmountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {

            try {
                // Detached while the text is reformatted so this watcher is not triggered again
                binding.repayAmountField.amountField.removeTextChangedListener(this)
                val loanAmount = binding.outstandingLoanField.amountField.text.toString()
                if (!loanAmount.isEmpty()) {
                    if (!editable.isNullOrEmpty()) {
                        val loanAmountString = loanAmount.filterNot { it == ',' }
                        val loanAmountValue = loanAmountString.toLong()
                        // Fails when the typed repayment is below the loan. For example, a
                        // repayment of "900" against a loan of "1,000" disables the calculate
                        // button.
                        if (editable.toString().filterNot { it == ',' }.toLong() < loanAmountValue) {
                            binding.repayAmountField.errorText.text =
                                this@ConfirmationPageFragment.getString(R.string.total_repayment_amount_must_be_more_than_outstanding_loan_amount)
                            binding.repayAmountField.errorText.visibility = View.VISIBLE
                            binding.calculateButton.isEnabled = false
                            hasAmountError = true
                        } else {
                            binding.repayAmountField.errorText.visibility = View.GONE
                            binding.calculateButton.isEnabled = true
                            hasAmountError = false
                        }
                    }
                }
                if (!editable.isNullOrEmpty()) {
                    val string = editable.toString()
                    val number = string.filterNot { it == ',' }
                    val formatter = DecimalFormat("#,###,###")
                    binding.repayAmountField.amountField.setText(formatter.format(BigInteger(number)))
                }
                binding.repayAmountField.amountField.setSelection((binding.repayAmountField.amountField.text.toString()).length)
                binding.repayAmountField.amountField.addTextChangedListener(this)
            } catch (ignored: Exception) {
                binding.repayAmountField.amountField.addTextChangedListener(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirmation_page, container, false)
        binding.outstandingLoanField.label.setText(getString(R.string.outsanding_loan))
        binding.repayAmountField.label.setText(getString(R.string.amount_to_repay_at_due_date))
        binding.fromToDateFields.dueDateLabel.setText(getString(R.string.due_date))
        binding.fromToDateFields.startDateLabel.setText(getString(R.string.start_date))

        // Both Date objects and the text below come from the same millisecond values, so the shown
        // dates and the stored dates start out in step.
        startDate = Date(navArgs.fromDate)
        dueDate = Date(navArgs.toDate)

        // The pattern gives a two-digit day, an abbreviated month name and a four-digit year.
        binding.fromToDateFields.fromDateField.setText(android.text.format.DateFormat.format("dd MMM yyyy", navArgs.fromDate))
        binding.fromToDateFields.toDateField.setText(android.text.format.DateFormat.format("dd MMM yyyy", navArgs.toDate))

        // The Long arguments are set without separators here and are formatted further down.
        binding.outstandingLoanField.amountField.setText(navArgs.amount.toString())
        binding.repayAmountField.amountField.setText(navArgs.repayAmount.toString())
        binding.outstandingLoanField.amountField.apply {
            isEnabled = true
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setCursorVisible(true)
        }
        binding.repayAmountField.amountField.apply {
            isEnabled = true
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setCursorVisible(true)
        }
        // The starting check compares the raw argument values directly, applying the same strict
        // rule as the watchers, so the button state is correct before any edit is made.
        if (navArgs.repayAmount < navArgs.amount) {
            binding.repayAmountField.errorText.text = getString(R.string.total_repayment_amount_must_be_more_than_outstanding_loan_amount)
            binding.repayAmountField.errorText.visibility = View.VISIBLE
            binding.calculateButton.isEnabled = false
            hasAmountError = true
        } else {
            System.out.println("Amount: " + navArgs.amount + ", RepayAmount: " + navArgs.repayAmount)
            binding.repayAmountField.errorText.visibility = View.GONE
            binding.calculateButton.isEnabled = true
            hasAmountError = false
        }
        // The grouping below runs before the watchers are attached, so these setText calls don't
        // run the comparison again.
        if(binding.outstandingLoanField.amountField.text != null) {
            if (!binding.outstandingLoanField.amountField.text.isNullOrEmpty()) {
                val string = binding.outstandingLoanField.amountField.text.toString()
                val number = string.filterNot { it == ',' }
                val formatter = DecimalFormat("#,###,###")
                binding.outstandingLoanField.amountField.setText(formatter.format(BigInteger(number)))
            }
        }
        if(binding.repayAmountField.amountField.text != null) {
            if (!binding.repayAmountField.amountField.text.isNullOrEmpty()) {
                val string = binding.repayAmountField.amountField.text.toString()
                val number = string.filterNot { it == ',' }
                val formatter = DecimalFormat("#,###,###")
                binding.repayAmountField.amountField.setText(formatter.format(BigInteger(number)))
            }
        }
        // Watchers are attached only after all the initial text is set. Attaching them earlier
        // would run their reformat and check on every setText above.
        binding.outstandingLoanField.amountField.addTextChangedListener(outstandingLoanWatcher)
        binding.repayAmountField.amountField.addTextChangedListener(repayAmountWatcher)
        // Assigned before the listeners are wired, so it is set by the time any click can happen.
        navController = NavHostFragment.findNavController(this)
        // Each listener gets the fragment itself rather than individual values, so it reads the
        // current fields and flags at the moment of the click.
        binding.calculateButton.setOnClickListener(ConfirmClickListener(this))
        binding.fromToDateFields.fromDateField.setOnClickListener(FromDatePickerClickListener(this))
        binding.fromToDateFields.toDateField.setOnClickListener(ToDatePickerClickListener(this))
        binding.backButton.setOnClickListener(BackClickListener(this))
        return binding.root
    }



    companion object {
        /**
         * A const val is inlined as a compile-time constant wherever it is used.
         */
        const val DEFAULT_VALUE = 0
    }
}
