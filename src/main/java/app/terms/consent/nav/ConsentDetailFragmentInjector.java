/*
 * Contract the generated component is cast to so it can inject the consent detail fragment.
 */
package app.terms.consent.nav;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;

public interface ConsentDetailFragmentInjector {
    void inject(ConsentDetailFragment target);
}
