/*
 * Copies the country code chosen in the fragment's picker into the forgot-credentials view model
 * each time the picker reports a new selection. The view model then holds the dialling prefix,
 * with its leading plus, that goes with the phone number.
 */
package app.onboarding.forgotcredentials;

import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsFragment;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel;

import java.util.Objects;

import app.onboarding.binding.ForgotCredentialsBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final ForgotCredentialsFragment fragment;

    public CountryCodeChangeListener(ForgotCredentialsFragment forgotCredentialsFragment) {
        this.fragment = forgotCredentialsFragment;
    }

    @Override
    public final void onCountrySelected() {
        ForgotCredentialsFragment forgotCredentialsFragment = this.fragment;
        int defaultIndex = ForgotCredentialsFragment.defaultCode;
        Intrinsics.checkNotNullParameter(forgotCredentialsFragment, "this$0");
        ForgotCredentialsViewModel viewModel = forgotCredentialsFragment.getViewModel();
        // The binding is read from the fragment on every call rather than kept here. If the view
        // was never bound, the code skips to the uninitialized-property exception below instead of
        // returning quietly.
        ForgotCredentialsBindingBase binding = forgotCredentialsFragment.binding;
        if (binding != null) {
            // For example, choosing a country whose code is 44 gives the string "+44", which
            // replaces whatever code the view model held before.
            String countryCode = binding.countryCodePicker.getSelectedCountryCodeWithPlus();
            Intrinsics.checkNotNullExpressionValue(countryCode, "binding.countryCodePicker\u2026lectedCountryCodeWithPlus");
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(countryCode, "<set-?>");
            // This is a plain field write, so nothing is revalidated here. Any check that depends
            // on the code sees the new value only when it next reads the field.
            viewModel.countryCode = countryCode;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
