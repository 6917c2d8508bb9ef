/*
 * Inflates the success layout and gives it its view model and a Close effect. From onViewCreated,
 * it forwards the view model's messages to a ServiceOtpSuccessObserver that holds this fragment.
 */
package com.telrobex.android.feature_more.ui.about.service_otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.about.otp.OtpEffect
import app.about.otp.ServiceOtpSuccessFragmentBase
import app.about.otp.ServiceOtpSuccessObserver
import app.ui.binding3.AbstractServiceOtpSuccessBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceOtpSuccessFragment : ServiceOtpSuccessFragmentBase() {

    private val viewModel: ServiceOtpSuccessViewModel by viewModels()
    lateinit var binding: AbstractServiceOtpSuccessBinding

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = AbstractServiceOtpSuccessBinding.inflate(inflater, container, false)
        // Lets LiveData-bound expressions in the layout update while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.intent = OtpEffect.Close
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer goes away with the view and a recreated view
        // registers a single new one.
        viewModel.messages.observe(viewLifecycleOwner, ServiceOtpSuccessObserver(this))
    }
}
