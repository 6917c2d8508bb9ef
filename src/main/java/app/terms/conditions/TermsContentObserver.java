/*
 * Reacts to the terms content resource by either reporting its error or loading a page into the
 * fragment's web view. On an error that carries an unhandled exception it calls showError and
 * stops. Otherwise it reads the terms data from the view state and asks its attributes for a
 * content URL, Thai or not according to the user cache. A null at any step of that chain leaves
 * the fixed fallback URL in place. The fragment given to the constructor is the only state.
 */
package app.terms.conditions;

import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy;
import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacyAttribute;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;

import androidx.lifecycle.Observer;

import app.data.state.Resource;

import app.terms.binding.TermsAndConditionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TermsContentObserver implements Observer {
    public final TermsAndConditionsFragment fragment;

    @Override // Observer
    public final void onChanged(Object t) {
        TermsAndConditionsFragment this$0 = this.fragment;
        Resource it = (Resource) t;
        int initTrigger = TermsAndConditionsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // This fallback is loaded when the view state, its terms data, the attributes or the
        // chosen content URL is null.
        String str = "https://staging.terms-host.example/terms/tc_rule_content_en.html";
        // isError is compared with Boolean.TRUE, so a null flag counts as not an error. An error
        // that has no unhandled exception returns without loading anything.
        if (Intrinsics.areEqual(it.isError(), Boolean.TRUE)) {
            Exception exception = it.getUnhandledException();
            if (exception != null) {
                this$0.showError(exception);
                return;
            }
            return;
        }
        TermsAndConditionsViewState termsViewState = (TermsAndConditionsViewState) it.getData();
        TermsDataPrivacy termsAndCondition = termsViewState == null ? null : termsViewState.termsAndCondition;
        if (termsAndCondition != null) {
            TermsDataPrivacyAttribute attributes = termsAndCondition.getAttributes();
            if (attributes != null) {
                String str2 = attributes.contentUrl(this$0.getViewModel().getUserCache().isThaiLanguage());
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
        // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null still raises a NullPointerException, so loading never
        // happens without a binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public TermsContentObserver(final TermsAndConditionsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
