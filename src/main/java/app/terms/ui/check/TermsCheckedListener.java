/*
 * Sends the privacy toggle intent from the host binding to the terms view model whenever the
 * checkbox changes.
 */
package app.terms.ui.check;

import android.widget.CompoundButton;

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel;

import app.terms.binding.TermsAndConditionsBinding;
import app.terms.conditions.LanguageSelection;

/**
 * Bridges a checkbox change to the terms view model. The host must be a
 * TermsAndConditionsBinding, or the cast throws ClassCastException.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener host;

    /**
     * The int argument is not stored or used.
     */
    public TermsCheckedListener(Listener listener, int i) {
        this.host = listener;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean z) {
        // The new checked value z is not passed on. Checking and unchecking both send the same
        // intent, so the view model decides the resulting state.
        TermsAndConditionsBinding termsAndConditionsBinding = (TermsAndConditionsBinding) this.host;
        TermsAndConditionsViewModel viewModel = termsAndConditionsBinding.viewModel;
        // The intent object comes from the binding's own field, so every change sends that same
        // instance.
        LanguageSelection.EnglishLanguage privacyToggle = termsAndConditionsBinding.privacyToggle;
        // If the binding has no view model set yet, the change is dropped without an error.
        if (viewModel != null) {
            viewModel.processIntent(privacyToggle);
        }
    }

    public interface Listener {
    }
}
