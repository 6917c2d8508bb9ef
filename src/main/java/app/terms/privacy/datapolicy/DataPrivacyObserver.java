package app.terms.privacy.datapolicy;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyFragment;

/**
 * Observes data-privacy events for the fragment and navigates back when asked to.
 */
public final class DataPrivacyObserver implements Observer {
    public final DataPrivacyFragment fragment;

    public DataPrivacyObserver(DataPrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        // The cast throws ClassCastException for any value that is not a DataPrivacyState; event
        // types other than NavigateBack are ignored.
        DataPrivacyState event = (DataPrivacyState) state;
        if (event instanceof DataPrivacyState.NavigateBack) {
            fragment.getNavController().navigateUp();
        }
    }
}
