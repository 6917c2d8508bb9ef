/*
 * Declares the injection entry point used to inject a TermsRouterFragment.
 */
package app.terms.router;

import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterFragment;

public interface TermsRouterInjector {
    void inject(TermsRouterFragment termsRouterFragment);
}
