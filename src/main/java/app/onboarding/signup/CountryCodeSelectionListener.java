/*
 * Keeps the sign-up view model's country code in step with the country picker. Each selection
 * copies the picker's dialing code, including its leading plus, into the view model.
 */
package app.onboarding.signup;

import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

import app.onboarding.binding.SignUpBinding;

import java.util.Objects;

public final class CountryCodeSelectionListener implements CountryCodePicker.OnCountryChangeListener {

    public final SignUpFragment fragment;

    public CountryCodeSelectionListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onCountrySelected() {
        SignUpViewModel viewModel = this.fragment.getViewModel();
        SignUpBinding binding = this.fragment.binding;
        String selectedCountryCodeWithPlus = binding.countryCodePicker.getSelectedCountryCodeWithPlus();
        // Throws a NullPointerException before any write if the fragment yields no view model. The
        // stored value has the form "+44".
        Objects.requireNonNull(viewModel);
        viewModel.countryCode = selectedCountryCodeWithPlus;
    }
}
