/*
 * Shows the vendor screen for activating a lunch card. It inflates the data-bound layout and gives
 * it the view model and two prebuilt events, one of which carries the company id from the
 * navigation arguments. It then attaches observers to the view model's messages and result
 * streams. The bindings are set in onCreateView, so the view and its view model are already wired
 * when onViewCreated registers the observers.
 */
package com.telrobex.android.feature_scan_qr.ui.vendor.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.scanqr.binding.ActivateVendorBinding
import activate.lunchcard.observers.ActivateCardEvent
import app.scan.state.ActivateLunchCardArgs
import activate.lunchcard.observers.FragmentErrorObserver
import activate.lunchcard.observers.FragmentStateObserver
import activate.lunchcard.observers.InjectableFragment

class ActivateLunchCardForVendorFragment : InjectableFragment() {
    private lateinit var binding: ActivateVendorBinding
    private val viewModelDelegate by viewModels<ActivateLunchCardForVendorViewModel>()
    val viewModel: ActivateLunchCardForVendorViewModel
        get() = viewModelDelegate
    private val args: ActivateLunchCardArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivateVendorBinding.inflate(inflater, container, false)
        val binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The continue event is built once, at inflation, from args.companyId, and navArgs needs
        // the fragment's arguments to be present when it is first read here.
        binding.stateInput = ActivateCardEvent.OnContinueEvent(companyId = args.companyId)
        binding.actionInput = ActivateCardEvent.DismissEvent
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a recreated view does not collect a second set.
        viewModel.messages.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this)
        )
        viewModel.result.observe(
            viewLifecycleOwner,
            FragmentErrorObserver(this)
        )
    }

    companion object {
        const val FRAGMENT_ID = 0
    }
}
