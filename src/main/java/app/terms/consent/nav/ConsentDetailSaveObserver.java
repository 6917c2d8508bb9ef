/*
 * Starts saving the consent choice when the observed flag turns true, sending the detail screen's
 * consent id and whether the accept option is checked to the view model's request launcher.
 */
package app.terms.consent.nav;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel;

import app.terms.binding.ConsentDetailBindingBase;

public final class ConsentDetailSaveObserver implements Observer {
    public final ConsentDetailFragment fragment;

    public ConsentDetailSaveObserver(ConsentDetailFragment consentDetailFragment) {
        this.fragment = consentDetailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentDetailFragment consentDetailFragment = this.fragment;
        Boolean bool = (Boolean) o;
        // A null or false value does nothing, so only a true emission triggers a save.
        if (bool != null && bool.booleanValue()) {
            ConsentDetailBindingBase binding = consentDetailFragment.binding;
            // True only when the accept radio button is the checked one. Any other selection,
            // including none, saves as not accepted.
            boolean z = binding.optionGroup.getCheckedRadioButtonId() == R.id.acceptRadioButton;
            ConsentDetailViewModel viewModel = consentDetailFragment.getViewModel();
            String str = consentDetailFragment.getArgs().consentId;
            // The job is built with the view model itself, so the request runs against that view
            // model's state.
            viewModel.launchRequest(new SaveConsentJob(viewModel, str, z, null));
        }
    }
}
