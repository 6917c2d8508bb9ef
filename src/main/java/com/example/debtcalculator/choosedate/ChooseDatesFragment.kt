/*
 * Inflates the date-selection screen, hands this fragment to the listener objects for its back,
 * next, from-date and to-date controls, and starts with the next button disabled. The navigation
 * controller, the two chosen dates and their flags are public fields, so any holder of the
 * fragment reference, such as those listeners, can read and write them; this class never changes
 * the dates or flags itself.
 */
package com.example.debtcalculator.choosedate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.choosedate.BackClickListener
import app.choosedate.FromDatePickerClickListener
import app.choosedate.NextClickListener
import app.choosedate.ToDatePickerClickListener
import app.ui.binding.NextPageBaseBinding
import com.telrobex.android.R
import java.util.Date

class ChooseDatesFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: NextPageBaseBinding
    lateinit var navController: NavController

    var hasStartDate  = false
    var hasEndDate  = false

    @JvmField var startDate: Date? = null
    @JvmField var endDate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_choose_dates, container, false
        )

        navController = findNavController()

        binding.nextButton.setOnClickListener(NextClickListener(this))
        binding.inputField.fromDateButton.setOnClickListener(FromDatePickerClickListener(this))
        binding.inputField.toDateButton.setOnClickListener(ToDatePickerClickListener(this))
        binding.nextButton.isEnabled = false
        binding.backImage.setOnClickListener(BackClickListener(this))
        return binding.root
    }

}
