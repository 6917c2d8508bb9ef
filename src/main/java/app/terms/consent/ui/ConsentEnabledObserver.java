/*
 * Asks the consent list's view model to fetch the consent items each time the observed flag
 * becomes true.
 */
package app.terms.consent.ui;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;

public final class ConsentEnabledObserver implements Observer {
    public final ConsentFragment fragment;

    public ConsentEnabledObserver(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentFragment consentFragment = this.fragment;
        Boolean bool = (Boolean) o;
        // A null or false value does nothing. Each true emission starts a new fetch, even a
        // repeated one.
        if (bool != null && bool.booleanValue()) {
            consentFragment.getViewModel().fetchConsentItems();
        }
    }
}
