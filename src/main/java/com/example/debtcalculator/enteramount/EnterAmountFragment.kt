/*
 * Runs an amount-entry step with two layouts, one showing the amount and one with an on-screen
 * keypad. The navigation arguments pick the step label. A fragment-scoped view model holds the
 * typed text and the committed amount. Digit and delete keys rewrite the typed text through this
 * class's onClick, while continue, back and the start, cancel and stop typing actions go to
 * listener objects built with this fragment. An observer on the amount reacts while the view
 * exists.
 */
package com.example.debtcalculator.enteramount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import app.ui.binding.AmountLayoutBaseBinding
import app.enteramount.ui.AmountObserver
import app.enteramount.ui.AmountViewModel
import app.enteramount.ui.BackClickListener
import app.enteramount.ui.CancelTypingClickListener
import app.enteramount.ui.ContinueClickListener
import app.enteramount.ui.EnterAmountArgs
import app.enteramount.ui.StartTypingClickListener
import app.enteramount.ui.StopTypingClickListener
import com.telrobex.android.R

class EnterAmountFragment : Fragment(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: AmountLayoutBaseBinding
    /**
     * The block runs only on the first read of value, which happens in onCreateView, and it throws
     * IllegalStateException if the fragment was opened without an arguments bundle.
     */
    val viewModelLazy: NavArgsLazy<EnterAmountArgs> = NavArgsLazy(EnterAmountArgs::class) {
        this.arguments ?: throw IllegalStateException(
            "Fragment ${this} has null arguments"
        )
    }
    lateinit var viewModel: AmountViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) : View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_amount, container, false)
        // An amount argument equal to DEFAULT_VALUE (0) selects one step label and any other
        // amount selects the other. Both layouts get the same text, so the label stays put when
        // typing starts or stops.
        if(viewModelLazy.value.amount == DEFAULT_VALUE){
            binding.userNotTypingAmount.stepText.text = getString(R.string._1_3)
            binding.userTypingAmount.stepText.text = getString(R.string._1_3)
        }else{
            binding.userNotTypingAmount.stepText.text = getString(R.string._1_4)
            binding.userTypingAmount.stepText.text = getString(R.string._1_4)
        }
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation and configuration changes and is not shared with other fragments. The
        // lifecycle owner lets the layout's bound expressions follow its LiveData.
        viewModel = ViewModelProvider(this)[AmountViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.userNotTypingAmount.continueButton.setOnClickListener(
            ContinueClickListener(
                this
            )
        )

        binding.userNotTypingAmount.amountField.amountText.
        setOnClickListener(
            StartTypingClickListener(
                this
            )
        )
        binding.userTypingAmount.cancelButton.setOnClickListener(
            CancelTypingClickListener(
                this
            )
        )


        // Continue is disabled again each time the view is built.
        binding.userNotTypingAmount.continueButton.isEnabled = false
        binding.userNotTypingAmount.backButton.setOnClickListener(
            BackClickListener(
                this
            )
        )
        binding.userTypingAmount.keyOne.setOnClickListener(this)
        binding.userTypingAmount.keyTwo.setOnClickListener(this)
        binding.userTypingAmount.keyThree.setOnClickListener(this)
        binding.userTypingAmount.keyFour.setOnClickListener(this)
        binding.userTypingAmount.keyFive.setOnClickListener(this)
        binding.userTypingAmount.keySix.setOnClickListener(this)
        binding.userTypingAmount.keySeven.setOnClickListener(this)
        binding.userTypingAmount.keyEight.setOnClickListener(this)
        binding.userTypingAmount.keyNine.setOnClickListener(this)
        binding.userTypingAmount.keyZero.setOnClickListener(this)
        binding.userTypingAmount.keyDelete.setOnClickListener(this)
        binding.userTypingAmount.keyDone.setOnClickListener(StopTypingClickListener(this))
        // Observing with viewLifecycleOwner, not the fragment, stops updates once this view is
        // destroyed, so the observer does not act on a binding from an earlier view.
        viewModel.amount.observe(viewLifecycleOwner, AmountObserver(this))
        return binding.root
    }

    // Keypad: appends the pressed digit or removes the last one
    override fun onClick(v: View?) {
        if (v != null) {
            viewModel.typedAmount.setValue(
                when (v.id) {
                    R.id.key_one -> viewModel.typedAmount.value + "1"
                    R.id.key_two -> viewModel.typedAmount.value + "2"
                    R.id.key_three -> viewModel.typedAmount.value + "3"
                    R.id.key_four -> viewModel.typedAmount.value + "4"
                    R.id.key_five -> viewModel.typedAmount.value + "5"
                    R.id.key_six -> viewModel.typedAmount.value + "6"
                    R.id.key_seven -> viewModel.typedAmount.value + "7"
                    R.id.key_eight -> viewModel.typedAmount.value + "8"
                    R.id.key_nine -> viewModel.typedAmount.value + "9"
                    // Zero is ignored while the typed text is empty, so an amount cannot start
                    // with 0: "" stays "", and "5" becomes "50".
                    R.id.key_zero -> if (viewModel.typedAmount.value != "")
                        viewModel.typedAmount.value + "0"
                    else viewModel.typedAmount.value
                    // Delete drops the last character, so "123" becomes "12", and null or empty
                    // text is passed back unchanged. Every branch, unknown ids included, goes
                    // through setValue, so observers of typedAmount hear about each press.
                    R.id.key_delete -> if (viewModel.typedAmount.value != null && viewModel.typedAmount.value != "") {
                        viewModel.typedAmount.value?.
                        substring(0,viewModel.typedAmount.value!!.length-1)
                    }
                    else viewModel.typedAmount.value
                    else -> viewModel.typedAmount.value
                }
            )
        }
    }

}
