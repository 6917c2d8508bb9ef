/*
 * Lets the user pick one of four repayment frequencies and enables Next once any is picked.
 * onClick treats the four choice views as a single-selection group. It marks the tapped one with
 * the selected decoration and check icon, clears the other three, and records its index in
 * selectedChoice (0 daily, 1 one week, 2 two week, 3 one month). Back and Next use separate
 * listeners, and the Next listener receives this fragment along with the NavController.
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
import app.debt.args.ChoosePayBackBackListener
import app.debt.args.ChoosePayBackNextListener
import app.debt.args.ChoosePayBackTimesFragmentArgs
import app.ui.binding.FrequencyChoiceBaseBinding
import com.telrobex.android.R

class ChoosePayBackTimesFragment : Fragment(), View.OnClickListener {
    lateinit var binding : FrequencyChoiceBaseBinding
    /**
     * Index of the current choice, null until the first tap and written only in onClick.
     */
    @JvmField var selectedChoice : Int? = null
    val viewModel: ChoosePayBackTimesFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_pay_back_times , container, false)
        val navController = findNavController()

        // frequency choice button listener
        binding.dailyChoice.setOnClickListener(this)
        binding.oneWeekChoice.setOnClickListener(this)
        binding.twoWeekChoice.setOnClickListener(this)
        binding.oneMonthChoice.setOnClickListener(this)

        // Next starts disabled so it cannot be pressed before a frequency is chosen, and each
        // onClick branch enables it.
        binding.nextButton.isEnabled = false
        //back button listener
        binding.backButton.setOnClickListener(ChoosePayBackBackListener(navController))

        // next button listener
        binding.nextButton.setOnClickListener(ChoosePayBackNextListener(navController, this))

        return binding.root
    }

    override fun onClick(v: View?) {
        // Null views and ids other than the four choices fall through without changing any state.
        if (v == null) return
        when (v.id) {
            R.id.daily_choice -> {
                // Retapping the selected choice returns early. Without this, the next line would
                // capture the selected decoration and copy it onto the other three, making all
                // four look selected.
                if (selectedChoice != null && selectedChoice == 0) return
                // Captures the tapped view's current plain background before replacing it, then
                // hands that same drawable to the other three. Example: after daily is selected,
                // tapping one week copies one week's plain background onto daily, which restores
                // daily.
                val bgDrawable = binding.dailyChoice.background
                binding.dailyChoice.setBackgroundResource(R.drawable.selected_choice_decoration)
                binding.oneWeekChoice.background = bgDrawable
                binding.twoWeekChoice.background = bgDrawable
                binding.oneMonthChoice.background = bgDrawable
                // Next is enabled on every real change and never disabled again here, since a
                // choice can be switched but not cleared.
                binding.nextButton.setEnabled(true)
                selectedChoice = 0
                binding.dailyCheckIcon.visibility = View.VISIBLE
                binding.oneWeekCheckIcon.visibility = View.INVISIBLE
                binding.twoWeekCheckIcon.visibility = View.INVISIBLE
                binding.oneMonthCheckIcon.visibility = View.INVISIBLE

            }
            // The remaining branches repeat the daily logic, each with its own view, index and
            // check icon.
            R.id.one_per_week_choice -> {
                if (selectedChoice != null && selectedChoice == 1) return
                val bgDrawable = binding.oneWeekChoice.background
                binding.oneWeekChoice.setBackgroundResource(R.drawable.selected_choice_decoration)
                binding.dailyChoice.background = bgDrawable
                binding.twoWeekChoice.background = bgDrawable
                binding.oneMonthChoice.background = bgDrawable
                binding.nextButton.setEnabled(true)
                selectedChoice = 1
                binding.dailyCheckIcon.visibility = View.INVISIBLE
                binding.oneWeekCheckIcon.visibility = View.VISIBLE
                binding.twoWeekCheckIcon.visibility = View.INVISIBLE
                binding.oneMonthCheckIcon.visibility = View.INVISIBLE
            }
            R.id.two_per_week_choice -> {
                if (selectedChoice != null && selectedChoice == 2) return
                val bgDrawable = binding.twoWeekChoice.background
                binding.twoWeekChoice.setBackgroundResource(R.drawable.selected_choice_decoration)
                binding.dailyChoice.background = bgDrawable
                binding.oneWeekChoice.background = bgDrawable
                binding.oneMonthChoice.background = bgDrawable
                binding.nextButton.setEnabled(true)
                selectedChoice = 2
                binding.dailyCheckIcon.visibility = View.INVISIBLE
                binding.oneWeekCheckIcon.visibility = View.INVISIBLE
                binding.twoWeekCheckIcon.visibility = View.VISIBLE
                binding.oneMonthCheckIcon.visibility = View.INVISIBLE
            }
            R.id.one_per_month_choice -> {
                if (selectedChoice != null && selectedChoice == 3) return
                val bgDrawable = binding.oneMonthChoice.background
                binding.oneMonthChoice.setBackgroundResource(R.drawable.selected_choice_decoration)
                binding.dailyChoice.background = bgDrawable
                binding.oneWeekChoice.background = bgDrawable
                binding.twoWeekChoice.background = bgDrawable
                binding.nextButton.setEnabled(true)
                selectedChoice = 3
                binding.dailyCheckIcon.visibility = View.INVISIBLE
                binding.oneWeekCheckIcon.visibility = View.INVISIBLE
                binding.twoWeekCheckIcon.visibility = View.INVISIBLE
                binding.oneMonthCheckIcon.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val UNUSED_ZERO = 0
    }
}
