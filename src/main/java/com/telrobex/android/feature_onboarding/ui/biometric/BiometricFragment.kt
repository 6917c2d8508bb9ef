/*
 * Shows the biometric onboarding screen, offering fingerprint or face-scan setup. onCreateView
 * inflates a data-bound layout and gives it the view model plus the Enable and Skip events.
 * onViewCreated then observes the view model's messages, chooses the wording from the device's
 * fingerprint feature, and routes back presses to the base class. All of this is tied to the view
 * lifecycle, so it is dropped when the view is destroyed.
 */
package com.telrobex.android.feature_onboarding.ui.biometric

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.onboarding.biometric.BiometricFragmentBase
import app.onboarding.biometric.BiometricNavEvent
import app.onboarding.biometric.BiometricStateObserver
import app.onboarding.binding.BiometricBindingBase
import com.telrobex.android.R

class BiometricFragment : BiometricFragmentBase() {

    private lateinit var binding: BiometricBindingBase

    private val viewModelProvider: BiometricViewModel by viewModels()

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    val viewModel: BiometricViewModel
        get() = viewModelProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BiometricBindingBase.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData expressions in the layout update, and
        // stop when the view goes away.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listenerA = BiometricNavEvent.Enable
        binding.listenerB = BiometricNavEvent.Skip
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes this observer in onDestroyView, so a recreated
        // view does not receive messages twice.
        viewModel.messages.observe(viewLifecycleOwner, BiometricStateObserver(this))

        // Set dynamic views
        val usesFingerprint = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        // Any device that does not report FEATURE_FINGERPRINT gets the face-scan strings; all
        // three texts follow the same single check.
        val title = getString(
            if (usesFingerprint) R.string.label_biometric_screen_fingerprint_title
            else R.string.label_biometric_screen_facescan_title
        )
        val description = getString(
            if (usesFingerprint) R.string.label_biometric_screen_fingerprint_description
            else R.string.label_biometric_screen_facescan_description
        )
        val buttonText = getString(
            if (usesFingerprint) R.string.button_turn_on_fingerprint_biometric
            else R.string.button_turn_on_facescan_biometric
        )
        binding.titleView.text = title
        binding.descriptionView.text = description
        binding.actionButton.text = buttonText

        // Hand back presses to the base fragment's handler
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Because the callback is bound to viewLifecycleOwner, it is removed with the view, so
            // repeated onViewCreated calls do not stack callbacks.
            onBackPressed()
        }
    }

    /**
     * Empties the map; onDestroyView calls it after super.onDestroyView().
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
