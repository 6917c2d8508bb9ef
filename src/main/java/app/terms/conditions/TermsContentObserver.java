package app.terms.conditions;

import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy;
import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacyAttribute;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;

import e.s.c0;

import app.data.state.Resource;

import app.terms.binding.TermsAndConditionsBinding;

import m.q.c.j_2;

/**
 * Loads the terms page into the web view from a Resource; error results never load anything.
 */
public final class TermsContentObserver implements c0 {
    public final TermsAndConditionsFragment fragment;

    @Override // e.s.c0
    public final void onChanged(Object t) {
        TermsAndConditionsFragment this$0 = this.fragment;
        Resource it = (Resource) t;
        int initTrigger = TermsAndConditionsFragment.classInitTrigger;
        j_2.f(this$0, "this$0");
        j_2.e(it, "it");
        // Fallback used when the data, its attributes, or the content URL for the current language
        // is missing.
        String str = "https://staging.terms-host.example/terms/tc_rule_content_en.html";
        // An error without an exception returns without showing anything.
        if (j_2.a(it.isError(), Boolean.TRUE)) {
            Exception exception = it.getException();
            if (exception != null) {
                this$0.showError(exception);
                return;
            }
            return;
        }
        TermsViewState termsViewState = (TermsViewState) it.getData();
        TermsDataPrivacy termsAndCondition = termsViewState == null ? null : termsViewState.termsAndCondition;
        if (termsAndCondition != null) {
            TermsDataPrivacyAttribute attributes = termsAndCondition.getAttributes();
            if (attributes != null) {
                // The chosen URL follows the view model's current language value.
                String str2 = attributes.contentUrl(this$0.getViewModel().language.d());
                if (str2 != null) {
                    str = str2;
                }
            }
        }
        TermsAndConditionsBinding termsAndConditionsBinding = this$0.binding;
        if (termsAndConditionsBinding != null) {
            termsAndConditionsBinding.webView.loadUrl(str);
            return;
        }
        // If j_2.l returns, throw null still raises a NullPointerException, so loading never
        // happens without a binding.
        j_2.l("binding");
        throw null;
    }

    public TermsContentObserver(final TermsAndConditionsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
