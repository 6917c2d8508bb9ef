package app.terms.ui.check;

import android.widget.CompoundButton;

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel;

import app.terms.binding.TermsAndConditionsBinding;
import app.client.android.terms.binding.TermsAndConditionsBindingImpl;
import app.client.android.terms.feature.agreement.TermsOption;

/**
 * Bridges a checkbox change to the terms view model. The host must be a
 * TermsAndConditionsBindingImpl, or the cast throws ClassCastException.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener host;

    public TermsCheckedListener(Listener listener, int i) {
        this.host = listener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean z) {
        TermsAndConditionsBinding termsAndConditionsBinding = (TermsAndConditionsBindingImpl) this.host;
        TermsAndConditionsViewModel viewModel = termsAndConditionsBinding.viewModel;
        TermsOption.Toggle privacyToggle = termsAndConditionsBinding.privacyToggle;
        if (viewModel != null) {
            // The view model gets the binding's privacyToggle, not the new checked state z.
            // Nothing happens while no view model is bound.
            viewModel.onPrivacyChecked(privacyToggle);
        }
    }

    public interface Listener {
    }
}
