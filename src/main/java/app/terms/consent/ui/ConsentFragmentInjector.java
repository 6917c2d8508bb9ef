/*
 * Contract the generated component is cast to so it can inject the consent list fragment.
 */
package app.terms.consent.ui;

import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;

public interface ConsentFragmentInjector {
    void inject(ConsentFragment target);
}
