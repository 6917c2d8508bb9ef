/*
 * Lets the user enter a total, a principle and an interest amount as whole numbers, and enables
 * the continue button only when principle plus interest equals the total. Each field has its own
 * TextWatcher that checks the three amounts against each other, then rewrites its own field with
 * thousands separators. While it rewrites, the watcher detaches itself and attaches itself again
 * afterwards. onCreateView must assign binding before any watcher runs, because the watchers and
 * validateAmounts read every field through it. Navigation arguments are read lazily from the
 * fragment's arguments bundle and handed to the click listeners through the fragment.
 */
package com.example.debtcalculator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.debt.args.RepayAmountBackListener
import app.debt.args.RepayAmountCheckListener
import app.debt.args.RepayAmountCheckedListener
import app.debt.args.RepayAmountConfirmListener
import app.debt.args.RepayAmountEachTimeFragmentArgs
import app.ui.binding.DateFormBinding
import com.telrobex.android.R
import java.math.BigInteger
import java.text.DecimalFormat

/*
    Fragment for user to enter principle, interest and total amount.
*/
class RepayAmountEachTimeFragment : Fragment() {
    // assign variable name to binding
    lateinit var binding: DateFormBinding

    /**
     * The arguments bundle is read on the first access of args and the parsed value is kept after
     * that; if the fragment has no arguments, that first access throws IllegalStateException.
     */
    private val viewModelLazy: NavArgsLazy<RepayAmountEachTimeFragmentArgs> =
        NavArgsLazy(
            RepayAmountEachTimeFragmentArgs::class
        ) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }

    // navigation arguments passed to this fragment
    val args: RepayAmountEachTimeFragmentArgs
        get() = viewModelLazy.value

    // The listeners read the arguments under this name.
    fun getViewModel(): RepayAmountEachTimeFragmentArgs = args

    /*
        link with text fields to get data
     */
    // watcher for total repayment amount
    private val totalAmountWatcher: TextWatcher = object : TextWatcher {
        // Only afterTextChanged does any work; the interface requires the other two callbacks.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            try {
                // Detaching first stops the setText below from calling this same method again
                // without end.
                binding.totalAmountField.removeTextChangedListener(this)
                // validate the amounts entered so far
                validateAmounts(binding.amountErrorTv)
                // Validation has already run on the raw text just typed; the commas are stripped
                // in both places, so the result is the same either way.
                if (s.isNotEmpty()) {
                    // Commas are removed so BigInteger can parse the digits, e.g. typing 1 after
                    // "4,000" gives "4,0001", which becomes "40001" and is shown as "40,001".
                    val userInput = s.toString().filter { it != ',' }
                    // DecimalFormat groups by the last interval of the pattern, which is three, so
                    // "1234567890" becomes "1,234,567,890".
                    val formatter = DecimalFormat("#,###,###")
                    // use BigInteger to prevent number overflow
                    binding.totalAmountField.setText(formatter.format(BigInteger(userInput)))
                }
                // Replacing the text moves the cursor, so it is put back at the end for the next
                // keystroke.
                binding.totalAmountField.setSelection(binding.totalAmountField.text.toString().length)
                binding.totalAmountField.addTextChangedListener(this)
            } catch (e: Exception) {
                // Any exception skips the rest and leaves the text as typed. Examples are input
                // BigInteger cannot parse, or a value beyond Long range in validateAmounts. The
                // watcher is attached again so later edits are still handled.
                binding.totalAmountField.addTextChangedListener(this)
                return
            }
        }
    }
    // watcher for principle amount, 4000 -> 4,000
    private val principleWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Unlike the total watcher, this one takes a nullable Editable, so the null check below
        // guards the formatting.
        override fun afterTextChanged(s: Editable?) {
            try {
                // don't trigger the listener when changing the value
                binding.principleField.removeTextChangedListener(this)
                validateAmounts(binding.principleErrorTv)
                if (s != null && s.isNotEmpty()) {
                    val userInput = s.toString().filter { it != ',' }
                    val formatter = DecimalFormat("#,###,###")
                    binding.principleField.setText(formatter.format(BigInteger(userInput)))
                }
                binding.principleField.setSelection(binding.principleField.text.toString().length)
                binding.principleField.addTextChangedListener(this)
            } catch (e: Exception) {
                binding.principleField.addTextChangedListener(this)
                return
            }
        }
    }
    // watcher for interest, from 4000 to 4,000
    private val interestWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            try {
                binding.interestField.removeTextChangedListener(this)
                validateAmounts(binding.interestErrorTv)
                if (s != null && s.isNotEmpty()) {
                    val userInput = s.toString().filter { it != ',' }
                    val formatter = DecimalFormat("#,###,###")
                    binding.interestField.setText(formatter.format(BigInteger(userInput)))
                }
                binding.interestField.setSelection(binding.interestField.text.toString().length)
                binding.interestField.addTextChangedListener(this)
            } catch (e: Exception) {
                binding.interestField.addTextChangedListener(this)
                return
            }
        }
    }
    /*
        when the sum of principle and interest matches total amount, enable continue button.
     */
    private fun validateAmounts(v: TextView) {
        // Nothing changes until all three fields are non-empty; the error views and the button
        // keep their current state. Example: total "10,000", principle "6,000" and interest
        // "4,000" give 6000 + 4000 = 10000, so the button is enabled. Interest "3,000" gives 9000,
        // so the error is shown.
        val totalText = binding.totalAmountField.text
        if(totalText != null){
            if (totalText.isNotEmpty()) {
                // toLong throws NumberFormatException for non-digit text or values outside Long
                // range; the calling watcher catches it.
                val total = totalText.toString().filter { it != ',' }.toLong()
                val principleText = binding.principleField.text
                if (principleText.isNotEmpty()) {
                    val principle = principleText.toString().filter { it != ',' }.toLong()
                    val interestText = binding.interestField.text
                    if (interestText.isNotEmpty()) {
                        val interest = interestText.toString().filter { it != ',' }.toLong()
                        // hide error message
                        if (interest + principle == total) {
                            // A match hides all three error views. A mismatch shows only
                            // amountErrorTv and leaves the other two unchanged.
                            binding.amountErrorTv.visibility = View.GONE
                            binding.interestErrorTv.visibility = View.GONE
                            binding.principleErrorTv.visibility = View.GONE
                            binding.continueButton.isEnabled = true
                        // display error message, and disable continue button
                        } else {
                            binding.amountErrorTv.visibility = View.VISIBLE
                            binding.amountErrorTv.text = getString(R.string.the_sum_of_principle_and_interest_amount_must_equal_the_total_amount)
                            binding.continueButton.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val UNUSED_ZERO = 0
    }

    // called when view created
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout, and then get view binding from the inflated layout
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_repay_amount_each_time, container, false
        )
        // navigation controller for moving between screens
        val navController = NavHostFragment.findNavController(this)

        /*
            logic for check box, continue button and back button, when clicked
         */
        binding.repayCheck.setOnClickListener(
            RepayAmountCheckListener(this)
        )
        // The checkbox has both a click listener and a checked-change listener. The checked-change
        // listener also fires when the checked state is set from code.
        binding.repayCheck.setOnCheckedChangeListener(
            RepayAmountCheckedListener(this)
        )
        // The button's enabled state is set by validateAmounts; the listener gets the fragment,
        // which gives it the arguments through getViewModel, and navController.
        binding.continueButton.setOnClickListener(
            RepayAmountConfirmListener(this, navController)
        )
        // upperImage serves as the back control and gets only navController.
        binding.upperImage.setOnClickListener(
            RepayAmountBackListener(navController)
        )
        /*
            logic for principle, interest, and repayment
         */
        binding.principleField.addTextChangedListener(principleWatcher)
        // Watchers are attached only after binding is assigned, since each one reads it; text
        // present before this point is not formatted.
        binding.interestField.addTextChangedListener(interestWatcher)
        binding.totalAmountField.addTextChangedListener(totalAmountWatcher)
        // The binding's root is the view the fragment displays.
        return binding.root
    }
}
