/*
 * Shows the forgot credentials screen, with a phone field, a country picker, and back and continue
 * actions bound through data binding. onCreateView inflates the layout and gives the binding its
 * events and view model. onViewCreated runs after it and relies on that binding being set. It
 * configures the picker from the view model's codes and starts observing navigation messages and
 * results.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotcredentials

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.onboarding.binding.ForgotCredentialsBindingBase
import h.l.a.w.c.d.input.CardNumberWatcher
import app.onboarding.forgotcredentials.CountryCodeChangeListener
import app.onboarding.forgotcredentials.ForgotCredentialsErrorObserver
import app.onboarding.forgotcredentials.ForgotCredentialsEvent
import app.onboarding.forgotcredentials.ForgotCredentialsNavObserver
import app.onboarding.forgotcredentials.HiltForgotCredentialsFragmentBase
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.telrobex.android.R

class ForgotCredentialsFragment : HiltForgotCredentialsFragmentBase() {
    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: ForgotCredentialsBindingBase

    val viewModel: ForgotCredentialsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_credentials_fragment, container,
            false)

        // Needed so that LiveData bound in the layout updates while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Device's Android ID
        val uid: String = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // The device ID is read once here and carried inside the continue event, so every continue
        // tap sends the same value.
        binding.listenerB = ForgotCredentialsEvent.OnContinueEvent(uid)
        binding.listenerA = ForgotCredentialsEvent.OnBackEvent
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.countryCodePicker.setSearchAllowed(false)
        binding.countryCodePicker.setCountryForNameCode(CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, viewModel.selectedCountyCode)?.nameCode ?: "")
        // Set the custom countries to add to the list
        binding.countryCodePicker.setCustomMasterCountries((viewModel.masterCountries + "+66").mapNotNull {
            // Each supported code, plus "+66", is looked up, and codes with no matching country
            // are dropped by mapNotNull. The rest are joined as comma separated name codes, so
            // ["+1"] gives two lookups and at most two names.
            CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, it)?.nameCode
        }.joinToString(","))
        binding.countryCodePicker.setOnCountryChangeListener(CountryCodeChangeListener(this))
        viewModel.messages.observe(viewLifecycleOwner, ForgotCredentialsNavObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ForgotCredentialsErrorObserver(this))

        binding.phoneField.addTextChangedListener(CardNumberWatcher(binding.phoneField))
    }

}
