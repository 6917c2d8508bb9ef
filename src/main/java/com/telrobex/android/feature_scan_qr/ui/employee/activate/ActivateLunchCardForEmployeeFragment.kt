/*
 * Screen for activating an employee's lunch card: it inflates a data-bound layout, hands the
 * layout the view model plus prebuilt continue and dismiss events, and routes the view model's
 * messages and result LiveData to observers that take this fragment.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.scan.state.ActivateErrorObserver
import app.scan.state.ActivateStateObserver
import app.scan.state.BaseActivateFragment
import app.scan.state.ScanEvent
import app.scan.state.ActivateLunchCardArgs
import app.scanqr.binding.ActivateEmployeeBinding

class ActivateLunchCardForEmployeeFragment : BaseActivateFragment() {

    private lateinit var binding: ActivateEmployeeBinding
    val viewModel: ActivateLunchCardForEmployeeViewModel by viewModels()
    private val args by navArgs<ActivateLunchCardArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivateEmployeeBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions update the views while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.stateInput = ScanEvent.OnContinueEvent(args.companyId)
        binding.actionInput = ScanEvent.OnDismissEvent
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.messages.observe(viewLifecycleOwner, ActivateStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ActivateErrorObserver(this))
    }
}
