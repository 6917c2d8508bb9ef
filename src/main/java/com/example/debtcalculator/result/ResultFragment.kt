/*
 * Shows a computed interest percentage and picks one of three screen states from its value.
 * onCreateView reads the percentage from the navigation args and writes it as whole-number text.
 * It then branches on above 36, positive up to 36, or zero and below. The branch decides the
 * image, the message and which buttons show. The buttons and the switchToPicoCard view each get a
 * listener that holds this fragment, and switchToPicoCard also gets a looping sideways animation.
 */
package com.example.debtcalculator.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.ResultPageBaseBinding
import app.result.ResultBackListener
import app.result.ResultFinishListener
import app.result.ResultFragmentArgs
import app.result.ResultRevealListener
import com.telrobex.android.R

class ResultFragment : Fragment() {
    /**
     * Assigned in onCreateView before any other member reads it.
     */
    lateinit var binding: ResultPageBaseBinding
    /**
     * Parsed from the fragment's arguments by navArgs on first read, which happens inside
     * onCreateView.
     */
    val args: ResultFragmentArgs by navArgs()
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ResultPageBaseBinding>(inflater, R.layout.fragment_result, container, false)
        // toInt truncates toward zero, so 36.9 shows as "36%" and -0.5 shows as "0%".
        binding.precentageText.text = buildString {
            append(args.percentage.toInt() )
            append("%")
        }
        // The thresholds use the raw value, not the truncated text. For example, 36.5 is over 36
        // and takes the high-rate branch even though it displays as "36%". Exactly 36 takes the
        // ordinary branch.
        if(args.percentage > 0){
            if (args.percentage > 36){
                binding.resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.omg))
                binding.yourInterestText.text =  getString(R.string.your_current_interest_rate)
                // High rate: going home is hidden and only switchToPicoCard is offered.
                binding.backHomeButton.visibility = View.GONE
                binding.picoCard.visibility = View.GONE
                binding.switchToPicoCard.visibility = View.VISIBLE
            }else{
                binding.resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.excellence))
                binding.yourInterestText.text =  getString(R.string.your_interest_rate)
                binding.backHomeButton.visibility = View.VISIBLE
                binding.picoCard.visibility = View.GONE
                binding.switchToPicoCard.visibility = View.GONE
            }
        }else{
            // Zero or negative input counts as wrong data. Only this branch sets a text colour, so
            // the other branches keep the colour from the layout.
            binding.resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.omg))
            binding.yourInterestText.text =  getString(R.string.you_entered_wrong_data)
            binding.yourInterestText.setTextColor(ContextCompat.getColor(requireContext(),R.color.red))
            binding.backHomeButton.visibility = View.VISIBLE
            binding.picoCard.visibility = View.GONE
            binding.switchToPicoCard.visibility = View.GONE
        }
        binding.backHomeButton.setOnClickListener(
            ResultFinishListener(this@ResultFragment)
        )
        binding.goBackButton.setOnClickListener(
            ResultBackListener(this@ResultFragment)
        )
        // Moves from -15 to 35 pixels on X with no vertical change. Each pass lasts 500 ms, and
        // REVERSE with INFINITE makes it swing back and forth without end.
        val animation = TranslateAnimation(
            -15.0f, 35.0f, 0.0f, 0.0f
        )
        animation.duration = (500 ).toLong()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.switchToPicoCard.startAnimation(animation)

        // Set even when the view is GONE, so it only matters in the high-rate branch.
        binding.switchToPicoCard.setOnClickListener(
            ResultRevealListener(this@ResultFragment)
        )

        return binding.root
    }
}
