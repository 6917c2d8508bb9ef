/*
 * Sets up the screen for entering the new mobile number. onCreateView inflates the binding, copies
 * args.oldPhoneCode into the view model's countryPrefix, and binds an OnConfirmEvent carrying the
 * current number and password, plus a Dismiss event. onViewCreated then observes the view model's
 * messages and result, and configures the country picker from countryPrefix and the supported
 * codes.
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
import app.ui.binding3.FragmentChangeMobileNumberBaseBinding
import app.profile.change_mobile.state.ChangeMobileEnterNumberFragmentArgs
import app.profile.change_mobile.state.ChangeMobileEvent
import app.profile.change_mobile.state.EnterNumberErrorObserver
import app.profile.change_mobile.state.EnterNumberStateObserver
import app.profile.change_mobile.state.HiltEnterNumberFragmentBase
import com.hbb20.CCPCountry

internal class ChangeMobileEnterNumberFragment : HiltEnterNumberFragmentBase() {

    companion object {
        const val initialIndex = 0
    }

  val args: ChangeMobileEnterNumberFragmentArgs by navArgs()

  private val viewModelDelegate = viewModels<ChangeMobileEnterNumberViewModel>()
  val viewModel: ChangeMobileEnterNumberViewModel
      get() = viewModelDelegate.value

    private lateinit var binding: FragmentChangeMobileNumberBaseBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentChangeMobileNumberBaseBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewModel)
    // Set here so it is in place before onViewCreated reads countryPrefix to pick the shown
    // country, and before the validation rule and handleIntent use it.
    viewModel.countryPrefix = args.oldPhoneCode
    binding.setListener(ChangeMobileEvent.OnConfirmEvent(args.currentNumber, args.password))
      binding.setUiState(ChangeMobileEvent.ChangeMobileEventDismiss)

    viewModel.androidId = Settings.Secure.getString(
      requireContext().contentResolver, Settings.Secure.ANDROID_ID
    )

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.messages.observe(viewLifecycleOwner, EnterNumberStateObserver(this))
    viewModel.result.observe(viewLifecycleOwner, EnterNumberErrorObserver(this))

    with(binding.countryCodePicker) {
      this.setSearchAllowed(false)

      // If no country matches countryPrefix, an empty name code goes to setCountryForNameCode.
      var code = CCPCountry.getCountryForNumber(
        requireContext(),
        CountryCodePicker.Language.ENGLISH,
        viewModel.countryPrefix
      )?.nameCode?: ""

      this.setCountryForNameCode(code)

      // Takes the supported codes plus "+66", without removing duplicates, and turns each into a
      // country name code; unmatched codes are dropped and the rest are joined with commas for the
      // picker's master list.
      val mergedCodes = viewModel.masterCountries.plus("+66")
      val master = mergedCodes.mapNotNull {
        CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, it)?.nameCode
      }.joinToString(",")

      this.setCustomMasterCountries(master)
    }
  }

}
