/*
 * Shows an input screen for the last repayment date, with a date picker on the text field, a
 * checkbox and a Next button, each handled by a listener object. The picker, Next and checkbox
 * listeners receive this fragment, while the back listener gets only the NavController.
 */
package com.example.debtcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.debt.args.LastRepaymentBackListener
import app.debt.args.LastRepaymentCheckListener
import app.debt.args.LastRepaymentDateFragmentArgs
import app.debt.args.LastRepaymentDatePickerListener
import app.debt.args.LastRepaymentNextListener
import app.ui.binding.InputFieldBaseBinding
import com.telrobex.android.R
import java.util.Date

class LastRepaymentDateFragment : Fragment() {
    lateinit var binding : InputFieldBaseBinding
    /**
     * A single lazy navArgs holder is exposed as a field and also backs viewModel, so both read
     * the same parsed arguments.
     */
    @JvmField val navArgs = navArgs<LastRepaymentDateFragmentArgs>()
    private val viewModel: LastRepaymentDateFragmentArgs by navArgs
    /**
     * Starts null and is not assigned in this class.
     */
    @JvmField var lastRepaymentDate : Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_last_repayment_date, container, false)
        val navController = findNavController()

        // disable the "Next" button
        binding.submitButton.isEnabled = false

        // date picker listener
        binding.inputEditText.setOnClickListener(LastRepaymentDatePickerListener(this))

        // Next button listener
        binding.submitButton.setOnClickListener(LastRepaymentNextListener(this))

        // back button listener
        binding.icon.setOnClickListener(LastRepaymentBackListener(navController))

        // checkbox onclick listener
        binding.checkBox.setOnClickListener(LastRepaymentCheckListener(this))

        return binding.root
    }

    companion object {
        const val UNUSED_ZERO = 0
    }
}
