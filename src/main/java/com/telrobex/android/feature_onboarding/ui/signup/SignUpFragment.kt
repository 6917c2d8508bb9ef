/*
 * Shows the sign-up form and connects it to SignUpViewModel through data binding, LiveData
 * observers and a country code picker. onCreateView binds the submit and reset events and includes
 * the device ID, region and language in the submit event. onViewCreated limits the picker to known
 * codes and creates the keyboard popup, and onResume and onPause show and dismiss that popup.
 * Validation errors from the server are sent back into view-model fields by showError.
 */
package com.telrobex.android.feature_onboarding.ui.signup

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.network.ValidationException
import app.core.prefs.KeyboardHeightListener
import app.core.prefs.KeyboardPopup
import app.core.prefs.ShowPopupRunnable
import app.onboarding.binding.SignUpBinding
import app.onboarding.signup.CountryCodeSelectionListener
import app.onboarding.signup.SignUpErrorObserver
import app.onboarding.signup.SignUpEvent
import app.onboarding.signup.SignUpFragmentBase
import app.onboarding.signup.SignUpRetryCallback
import app.onboarding.signup.SignUpStateObserver
import com.hbb20.CountryCodePicker
import androidx.appcompat.app.AppCompatActivity
import com.hbb20.CCPCountry

class SignUpFragment : SignUpFragmentBase() {

    val viewModel by viewModels<SignUpViewModel>()

    lateinit var binding: SignUpBinding

    private lateinit var keyboardHeightProvider: KeyboardPopup

    @JvmField val handler = Handler()

    /**
     * The first error's title is lowercased and matched by prefix, so "Email address" goes to the
     * email helper. Title matches are checked before the 422 status, so a 422 with a field title
     * still marks that field. A ValidationException that matches no branch returns without the
     * base error handling.
     */
    override fun showError(exception: Exception) {
        if (exception is ValidationException) {
            when {
                exception.firstError?.title?.lowercase()?.startsWith("username") == true -> {
                    viewModel.usernameHelper.stringResult.value = exception.firstError?.detail
                    viewModel.formValid.value = false
                }
                exception.firstError?.title?.lowercase()?.startsWith("email") == true -> {
                    viewModel.emailHelper.stringResult.value = exception.firstError?.detail
                    viewModel.formValid.value = false
                }
                exception.firstError?.title?.lowercase()?.startsWith("phone") == true -> {
                    viewModel.mobileError.value = exception.firstError?.detail
                    viewModel.formValid.value = false
                }
                (exception.firstError?.status ?: 0) == 422 -> {
                    viewModel.handleIntent(
                        SignUpEvent.OnDeviceRegisteredAlreadyEvent(
                            exception.firstError?.detail
                        )
                    )
                }
            }
            return
        }
        super.showError(exception)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val context = requireContext()
        binding = SignUpBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets bound LiveData update the layout while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // On API 24 and above the first configured locale is used, otherwise the single legacy
        // locale.
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }

        val country = locale.country

        val lang = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0].language
        } else {
            context.resources.configuration.locale.language
        }

        // The submit event is built once here, so it holds the ID and locale read at view
        // creation.
        binding.setIntentCallback(SignUpEvent.OnSignUpEvent(androidId, country, lang))
        binding.setStateCallback(SignUpEvent.Reset)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        keyboardHeightProvider.resizeContainer.viewTreeObserver.removeOnGlobalLayoutListener(
            KeyboardHeightListener(keyboardHeightProvider))
        keyboardHeightProvider.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // keyboardHeightProvider is created in onViewCreated, which runs before onResume. The
        // lateinit field is therefore set by this point.
        keyboardHeightProvider.rootView =
            keyboardHeightProvider.activity.findViewById(android.R.id.content)
        // Showing the popup is posted to the root view's queue, not run directly inside onResume.
        keyboardHeightProvider.rootView?.post(
            ShowPopupRunnable(keyboardHeightProvider))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.countryCodePicker.setSearchAllowed(false)

        // An unknown phone code has no name code, so "" is passed.
        binding.countryCodePicker.setCountryForNameCode(
            CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, viewModel.phoneCode)
                ?.nameCode ?: ""
        )

        // "+66" is always added to the cached codes. Each code is mapped to its picker name code
        // and joined with commas, so one cached code gives a two-entry list. A code with no match
        // adds an empty entry.
        binding.countryCodePicker.setCustomMasterCountries((viewModel.cachedUsers + "+66").joinToString(",") {
            CCPCountry.getCountryForNumber(requireContext(), CountryCodePicker.Language.ENGLISH, it)?.nameCode ?: ""
        })

        binding.countryCodePicker.setOnCountryChangeListener(
            CountryCodeSelectionListener(this))

        viewModel.messages.observe(viewLifecycleOwner,
            SignUpStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner,
            SignUpErrorObserver(this))

        // The cast requires the host activity to be an AppCompatActivity.
        keyboardHeightProvider = KeyboardPopup(requireActivity() as AppCompatActivity)
        keyboardHeightProvider.listeners.add(SignUpRetryCallback(this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
