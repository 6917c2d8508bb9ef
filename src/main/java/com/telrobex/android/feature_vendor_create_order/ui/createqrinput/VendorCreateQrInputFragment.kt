/*
 * Hosts the screen where an amount is typed digit by digit on an in-screen keypad. onCreateView
 * inflates the binding and hands the view model and three QrInputEvent values to the layout.
 * onViewCreated needs that binding: it sends keypad presses to KeyPadInputListener and view model
 * messages to AmountStateObserver, and passes an IS_NEW_SALE Boolean from the current back stack
 * entry to NewSaleObserver.
 */
package com.telrobex.android.feature_vendor_create_order.ui.createqrinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.vendor.binding.VendorCreateQrInputBinding
import app.vendor.qrinput.events.AmountStateObserver
import app.vendor.qrinput.events.CreateQrInputFragmentBase
import app.vendor.qrinput.events.KeyPadInputListener
import app.vendor.qrinput.events.NewSaleObserver
import app.vendor.qrinput.events.QrInputEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VendorCreateQrInputFragment : CreateQrInputFragmentBase() {
    val viewModel by viewModels<VendorCreateQrInputViewModel>()

    private lateinit var binding: VendorCreateQrInputBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VendorCreateQrInputBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.confirmInput = QrInputEvent.ClearEvent
        binding.backspaceInput = QrInputEvent.BackspaceEvent
        binding.clearInput = QrInputEvent.SubmitEvent

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every return to the foreground, including coming back from a later screen, so the
     * system keyboard is closed again each time.
     */
    override fun onResume() {
        super.onResume()

        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.keyboard.setOnKeyPadClick(KeyPadInputListener(this))

        viewModel.messages.observe(viewLifecycleOwner, AmountStateObserver(this))

        // Result handed back through the back stack entry's saved state
        navController.currentBackStackEntry?.let {
            // The observer lives as long as the back stack entry, and LiveData delivers a value
            // already stored under the key once the entry is started.
            it.savedStateHandle.getLiveData<Boolean>("IS_NEW_SALE")
                .observe(it, NewSaleObserver(this))
        }
    }

    /**
     * The amount is typed on the screen's own keypad, so the system keyboard stays closed.
     */
    private fun onScreenResumed() = hideKeyboard()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
