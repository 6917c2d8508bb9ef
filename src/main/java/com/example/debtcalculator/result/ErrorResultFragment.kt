/*
 * Builds the error result screen and hooks up its two buttons. onCreateView inflates the layout
 * through data binding, sets the error image and forces the back-home button visible. It then
 * gives each button a listener that holds this fragment and returns the binding root for the
 * fragment manager to attach.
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
import app.ui.binding.ResultBaseBinding
import app.result.ErrorBackListener
import app.result.ErrorFinishListener
import app.result.ResultFragmentArgs
import com.telrobex.android.R

class ErrorResultFragment: Fragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResultBaseBinding
    private val args: ResultFragmentArgs by navArgs()
    companion object {
        const val INITIAL_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate<ResultBaseBinding>(inflater, R.layout.fragment_error_result, container, false)

        binding.resultImage.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.img_error))
        binding.backHomeButton.visibility = View.VISIBLE

        // Both listeners receive the fragment itself rather than a context.
        binding.backHomeButton.setOnClickListener(
            ErrorFinishListener(this@ErrorResultFragment)
        )
        binding.goBackButton.setOnClickListener(
            ErrorBackListener(this@ErrorResultFragment)
        )
        val animation = TranslateAnimation(
            -15.0f, 35.0f, 0.0f, 0.0f
        )
        animation.duration = (500 ).toLong()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return binding.root
    }
}
