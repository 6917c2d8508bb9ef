/*
 * Sets up the screen where the user confirms their current mobile number. It inflates the data
 * binding and hands it the view model and the two ChangeMobileVerifyCodeEvent values. It also
 * seeds the view model with the device's ANDROID_ID and the unmasked front of the stored masked
 * number. Once the view exists, it subscribes observers to the view model's messages, result and
 * maskedPhoneLive, then configures the country picker from that same prefix. onCreateView must run
 * first, because onViewCreated reads the binding and maskedPhoneLive.value that it sets.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.hbb20.CountryCodePicker
import app.ui.binding3.ChangeMobileEnterCurrentNumberBinding
import app.profile.change_mobile.state.ChangeMobileEnterCurrentNumberFragmentArgs
import app.profile.change_mobile.state.ChangeMobileVerifyCodeEvent
import app.profile.change_mobile.state.CountryCodeChangedListener
import app.profile.change_mobile.state.CountryPickerEnabledObserver
import app.profile.change_mobile.state.CurrentNumberErrorObserver
import app.profile.change_mobile.state.CurrentNumberStateObserver
import app.profile.change_mobile.state.InjectableFragmentBase
import com.hbb20.CCPCountry

internal class ChangeMobileEnterCurrentNumberFragment : InjectableFragmentBase() {

    companion object {
        const val initialIndex = 0
    }


    val args: ChangeMobileEnterCurrentNumberFragmentArgs by navArgs()

  private val viewModelDelegate = viewModels<ChangeMobileEnterCurrentNumberViewModel>()
  val viewModel: ChangeMobileEnterCurrentNumberViewModel
      get() = viewModelDelegate.value

  /**
   * Assigned in onCreateView; because it is lateinit, reading it before then throws.
   */
  lateinit var binding: ChangeMobileEnterCurrentNumberBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ChangeMobileEnterCurrentNumberBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // These are the two event cases that handleIntent in the view model tells apart; Confirm
        // carries args.type, which decides between posting Done and sending a request, and
        // args.password for that request.
        binding.setState(ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm(args.type, args.password))
        binding.setAction(ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss)

        // Stored on the view model before the view is built, so it is in place before any observer
        // or event runs.
        viewModel.androidId = Settings.Secure.getString(
            requireContext().contentResolver, Settings.Secure.ANDROID_ID
        )

        // keep the part of the masked number in front of the first masked digit
        viewModel.maskedPhoneLive.value = viewModel.userCache.preferences.getValue("MASKED_PHONE", "").split("X").firstOrNull()?.trim()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.messages.observe(viewLifecycleOwner, CurrentNumberStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, CurrentNumberErrorObserver(this))
        viewModel.maskedPhoneLive.observe(viewLifecycleOwner, CountryPickerEnabledObserver(this))

        // The listener is attached before setCountryForNameCode, so the shown country reaches the
        // view model.
        binding.countryPicker.setOnCountryChangeListener(CountryCodeChangedListener(this))

        with(binding.countryPicker) {
            setSearchAllowed(false)

            // Looks up the country from the masked prefix, or from defaultCountryCode when that
            // value is null; if no country matches, an empty name code is passed to
            // setCountryForNameCode.
            val code = CCPCountry.getCountryForNumber(
                requireContext(),
                CountryCodePicker.Language.ENGLISH,
                viewModel.maskedPhoneLive.value ?: viewModel.defaultCountryCode
            )?.nameCode?: ""

            this.setCountryForNameCode(code)

            // plus does not remove duplicates, so "+66" is listed twice when the supported codes
            // already hold it; mapNotNull drops codes with no matching country, and the rest are
            // joined as comma-separated name codes, so two matches give a string like "AA,BB".
            val mergedCodes = viewModel.countryCodes.plus("+66")
            val master = mergedCodes.mapNotNull {
                CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, it)?.nameCode
            }.joinToString(",")

            this.setCustomMasterCountries(master)
        }
    }


}
