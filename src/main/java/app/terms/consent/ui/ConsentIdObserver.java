/*
 * Adds an emitted consent id to the consent list adapter's selection and sends the updated
 * selection to the view model.
 */
package app.terms.consent.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;

import java.util.Set;

public final class ConsentIdObserver implements Observer {
    public final ConsentFragment fragment;

    public ConsentIdObserver(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentFragment consentFragment = this.fragment;
        String str = (String) o;
        // An empty id means nothing to add. The detail screen writes an empty string when a
        // consent is declined.
        if (str.length() > 0) {
            ConsentListAdapter adapter = consentFragment.adapter;
            // Ids already in the selection are skipped, so a repeated emission does not trigger a
            // second update.
            if (!adapter.selectedIds.contains(str)) {
                Set<String> selectedIds = consentFragment.adapter.selectedIds;
                selectedIds.add(str);
                // The adapter's own set is passed after the add, so the view model gets the same
                // set the adapter uses to draw the rows.
                consentFragment.getViewModel().updateAcceptedConsents(selectedIds);
            }
        }
    }
}
