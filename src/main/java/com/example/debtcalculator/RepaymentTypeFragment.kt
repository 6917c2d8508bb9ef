package com.example.debtcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.debt.args.RepaymentTypeCloseListener
import app.debt.args.RepaymentTypeOneListener
import app.debt.args.RepaymentTypeZeroListener
import app.ui.binding.OptionsPageBaseBinding
import com.telrobex.android.R

/*
    RepaymentTypeFragment: options for user to choose the repayment method.
*/
class RepaymentTypeFragment : Fragment() {
    // assign variable name to binding
    lateinit var binding: OptionsPageBaseBinding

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
            inflater, R.layout.fragment_repayment_type, container, false
        )
        // navigation controller for moving between screens
        val navController = NavHostFragment.findNavController(this)
        /*
            link functions together
         */
        binding.backButton.setOnClickListener(
            RepaymentTypeCloseListener(this)
        )
        // The one-time card goes to RepaymentTypeZeroListener and the multiple-times card goes to
        // RepaymentTypeOneListener.
        binding.oneTimeCard.setOnClickListener(
            RepaymentTypeZeroListener(navController)
        )
        binding.multipleTimesCard.setOnClickListener(
            RepaymentTypeOneListener(navController)
        )
        // return the root view of the inflated layout
        return binding.root
    }
}
