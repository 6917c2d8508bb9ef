/*
 * Drives the step that asks how much will be repaid on the due date, using a read-only amount
 * layout and a keypad layout. viewModelLazy, viewModel and getArgs all return the same lazily
 * parsed navigation arguments. Each listener object built here receives this fragment. On view
 * creation the fragment seeds the typed text from the committed amount, sets the question and step
 * labels, and disables continue. It routes digit and delete keys to its own onClick, which
 * rewrites the typed text one key at a time.
 */
package com.example.debtcalculator.repayduedate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import app.ui.binding.AmountInputBinding3
import app.enteramount.ui.AmountViewModel2
import app.privito.AmountTextObserver
import app.privito.BackNavigationListener
import app.privito.ConfirmNavigationListener
import app.privito.RepayAmountDueDateFragmentArgs
import app.privito.TypingCancelListener
import app.privito.TypingConfirmListener
import app.privito.TypingStopListener
import com.telrobex.android.R

class RepayAmountDueDateFragment : Fragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The bundle is read on first access and IllegalStateException is thrown if there is none.
     * onCreateView never reads it, so the first read happens in whichever caller asks first.
     */
    val viewModelLazy: NavArgsLazy<RepayAmountDueDateFragmentArgs> = NavArgsLazy(RepayAmountDueDateFragmentArgs::class) {
            this.arguments ?: throw IllegalStateException(
                "Fragment ${this} has null arguments")
    }

    /**
     * Returns the same arguments object as viewModelLazy.value and getArgs; no view model is
     * involved.
     */
    val viewModel: RepayAmountDueDateFragmentArgs
        get() {
            return viewModelLazy.value
        }

    // The listeners read the arguments under this name.
    fun getArgs(): RepayAmountDueDateFragmentArgs = viewModelLazy.value

    lateinit var binding: AmountInputBinding3
    lateinit var viewModelEnterAmount: AmountViewModel2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_amount_due_date, container, false)
        // One instance per fragment survives view recreation. The seeding below runs on every
        // onCreateView, so half-typed text is replaced by the committed amount. When no amount is
        // set, the text becomes an empty string, which the zero key treats as empty.
        viewModelEnterAmount = ViewModelProvider(this)[AmountViewModel2::class.java]
        binding.viewModel = viewModelEnterAmount
        binding.lifecycleOwner = this
        // Start typing from the last entered amount
        viewModelEnterAmount.typedAmount.setValue(
            viewModelEnterAmount
                .amount.value ?: ""
        )
        // Both layouts get identical question and step text, so switching between typing and not
        // typing leaves the labels unchanged.
        binding.userNotTypingLayout.questionText.text = getString(R.string.how_much_money_will_you_repay_on_your_loan_due_date)
        binding.userTypingLayout.questionText.text = getString(R.string.how_much_money_will_you_repay_on_your_loan_due_date)
        binding.userTypingLayout.stepText.text =  getString(R.string._3_3)
        binding.userNotTypingLayout.stepText.text = getString(R.string._3_3)
        binding.userNotTypingLayout.continueButton.setOnClickListener(
            ConfirmNavigationListener(
                this
            )
        )
        binding.userNotTypingLayout.amountField.amountText.setOnClickListener(
            TypingConfirmListener(
                this
            )
        )
        binding.userTypingLayout.cancelButton.setOnClickListener(
            TypingCancelListener(
                this
            )
        )
        // Continue starts disabled on every view creation, and this class never enables it again.
        binding.userNotTypingLayout.continueButton.isEnabled = false
        binding.userNotTypingLayout.backButton.setOnClickListener(
            BackNavigationListener(
                this
            )
        )
        binding.userTypingLayout.keyOne.setOnClickListener(this)
        binding.userTypingLayout.keyTwo.setOnClickListener(this)
        binding.userTypingLayout.keyThree.setOnClickListener(this)
        binding.userTypingLayout.keyFour.setOnClickListener(this)
        binding.userTypingLayout.keyFive.setOnClickListener(this)
        binding.userTypingLayout.keySix.setOnClickListener(this)
        binding.userTypingLayout.keySeven.setOnClickListener(this)
        binding.userTypingLayout.keyEight.setOnClickListener(this)
        binding.userTypingLayout.keyNine.setOnClickListener(this)
        binding.userTypingLayout.keyZero.setOnClickListener(this)
        binding.userTypingLayout.keyDelete.setOnClickListener(this)
        // The done key goes to TypingStopListener instead of onClick, so it has no branch in the
        // when below.
        binding.userTypingLayout.keyDone.setOnClickListener(
            TypingStopListener(
                this
            )
        )
        // Tied to the view's lifecycle, this observer stops receiving amount changes when the view
        // is destroyed.
        viewModelEnterAmount.amount.observe(viewLifecycleOwner, AmountTextObserver(this))
        return binding.root
    }

    // Keypad: appends the pressed digit or removes the last one
    override fun onClick(v: View?) {
        if (v != null) {
            viewModelEnterAmount.typedAmount.setValue(
                when (v.id) {
                    // Digits append at the end, so pressing 1 then 2 on "3" gives "312".
                    R.id.key_one -> viewModelEnterAmount.typedAmount.value + "1"
                    R.id.key_two -> viewModelEnterAmount.typedAmount.value + "2"
                    R.id.key_three -> viewModelEnterAmount.typedAmount.value + "3"
                    R.id.key_four -> viewModelEnterAmount.typedAmount.value + "4"
                    R.id.key_five -> viewModelEnterAmount.typedAmount.value + "5"
                    R.id.key_six -> viewModelEnterAmount.typedAmount.value + "6"
                    R.id.key_seven -> viewModelEnterAmount.typedAmount.value + "7"
                    R.id.key_eight -> viewModelEnterAmount.typedAmount.value + "8"
                    R.id.key_nine -> viewModelEnterAmount.typedAmount.value + "9"
                    // Zero is dropped on empty text, so there is no leading zero: with the seeded
                    // text "", a first press of 0 changes nothing, while "7" becomes "70".
                    R.id.key_zero -> if (viewModelEnterAmount.typedAmount.value != "")
                        viewModelEnterAmount.typedAmount.value + "0"
                    else viewModelEnterAmount.typedAmount.value
                    // Delete trims one trailing character ("450" to "45", "4" to "") and leaves
                    // null or empty text as it is. Any other id writes back the current text,
                    // which still notifies observers through setValue.
                    R.id.key_delete -> if (viewModelEnterAmount.typedAmount.value != null && viewModelEnterAmount.typedAmount.value != "") {
                        viewModelEnterAmount.typedAmount.value?.
                        substring(0,viewModelEnterAmount.typedAmount.value!!.length-1)
                    }
                    else viewModelEnterAmount.typedAmount.value
                    else -> viewModelEnterAmount.typedAmount.value
                }
            )
        }
    }

}
