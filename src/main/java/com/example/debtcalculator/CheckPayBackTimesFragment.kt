/*
 * Shows a yes/no question asking the user to confirm the outstanding loan amount from the
 * navigation arguments, with the amount regrouped in threes. All clicks go to listener objects
 * built in onCreateView. The back header, Yes and No listeners each receive this fragment.
 */
package com.example.debtcalculator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.debt.args.CheckPayBackBackListener
import app.debt.args.CheckPayBackTimesFragmentArgs
import app.debt.args.PayBackNoneConfirmListener
import app.debt.args.PayBackOneConfirmListener
import app.ui.binding.YesNoBaseBinding
import com.telrobex.android.R
import java.math.BigInteger
import java.text.DecimalFormat

class CheckPayBackTimesFragment : Fragment(), View.OnClickListener {
    lateinit var binding : YesNoBaseBinding
    lateinit var navController : NavController
    val viewModel: CheckPayBackTimesFragmentArgs by navArgs()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        navController = findNavController()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_pay_back_times , container, false)

        // "<" back button listener
        binding.headerImage.setOnClickListener(CheckPayBackBackListener(this))

        // split 3 digits comma
        val outstandingLoanString = viewModel.outstandingLoan
        // Strips commas so an already grouped value parses, e.g. "1,250,000" becomes "1250000".
        // Any other non-digit left, such as a decimal point or a blank value, makes BigInteger
        // throw NumberFormatException.
        val outstanding = outstandingLoanString.toString().filter{ it!=','}
        val loan = DecimalFormat("#,###,###")
        // The pattern regroups digits by threes, so 1250000 prints as 1,250,000, using the default
        // locale's separator. The amount sits between the question prefix and the currency
        // question-mark string, with a single space on each side.
        binding.questionText.setText(getString(R.string.check_on_pay_back_times) + " " + loan.format(BigInteger(outstanding)) + " " + getString(R.string.thb_question_mark))

        // Yes/No buttons listener
        binding.yesButton.setOnClickListener(PayBackOneConfirmListener(this))
        binding.noButton.setOnClickListener(PayBackNoneConfirmListener(this))



        return binding.root
    }

    override fun onClick(v: View?) {
    }


    companion object {
        const val UNUSED_ZERO = 0
    }
}
