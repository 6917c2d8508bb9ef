/*
 * Shows a six-field code entry screen whose digits come from an on-screen keypad, backed by
 * ServiceOtpViewModel. onCreateView inflates the binding and gives it the view model and a Reset
 * event. onViewCreated then wires the keypad and both LiveData streams to listener and observer
 * objects built around this fragment, and asks the view model to start from an empty code.
 * applyStrokeColor recolors all six field outlines at once; it and getOtpLayouts read the binding,
 * so they work only after onCreateView.
 */
package com.telrobex.android.feature_more.ui.about.service_otp

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.about.otp.OtpEvent
import app.about.otp.OtpKeyListener
import app.about.otp.ServiceOtpFragmentBase
import app.about.otp.ServiceOtpObserver
import app.about.otp.ServiceOtpStateObserver
import app.ui.binding3.ServiceOtpBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceOtpFragment : ServiceOtpFragmentBase() {

    val viewModel: ServiceOtpViewModel by viewModels()
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ServiceOtpBaseBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Fixed order from the first field to the sixth, built fresh from the binding on each call.
     */
    fun getOtpLayouts() = listOf(
        binding.otpFieldOneLayout, binding.otpFieldTwoLayout,
        binding.otpFieldThreeLayout, binding.otpFieldFourLayout,
        binding.otpFieldFiveLayout, binding.otpFieldSixLayout
    )

    /**
     * Apply stroke color to input layouts
     */
    fun applyStrokeColor(strokeColor: Int) {
        val inputs = getOtpLayouts()

        // The disabled and enabled states get the same color, so a field's outline does not change
        // when it is enabled or disabled.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )

        // strokeColor is a color resource id resolved against requireContext(), so the fragment
        // must be attached.
        val colors = intArrayOf(
            ContextCompat.getColor(requireContext(), strokeColor),
            ContextCompat.getColor(requireContext(), strokeColor)
        )

        val stateList = ColorStateList(colorStates, colors)

        inputs.forEach { input ->
            input.setBoxStrokeColorStateList(stateList)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ServiceOtpBaseBinding.inflate(inflater, container, false)
        // Lets LiveData-bound expressions in the layout update, tied to the view's lifetime rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.otpCode = OtpEvent.Reset
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keypad presses go to an OtpKeyListener that holds this fragment.
        binding.keyboard.onKeyPadClick = OtpKeyListener(this)

        // Observed with the view lifecycle, so the observers are removed with the view and are not
        // stacked up when the view is recreated.
        viewModel.messages.observe(viewLifecycleOwner, ServiceOtpStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ServiceOtpObserver(this))

        // Runs after the observers are attached and on every view creation, so a code left in the
        // view model from an earlier view is cleared.
        viewModel.resetState()
    }
}
