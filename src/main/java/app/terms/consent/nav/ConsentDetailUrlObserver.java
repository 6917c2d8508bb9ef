/*
 * Loads the consent document into the detail screen's web view whenever the observed value
 * changes. It ignores the emitted value and reads the current consent from the view model, picking
 * the Thai or English link from the user cache's language setting.
 */
package app.terms.consent.nav;

import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;

import app.terms.binding.ConsentDetailBindingBase;
import h.l.a.termsprivacy.model.ConsentDetail;

public final class ConsentDetailUrlObserver implements Observer {
    public final ConsentDetailFragment fragment;

    public ConsentDetailUrlObserver(ConsentDetailFragment consentDetailFragment) {
        this.fragment = consentDetailFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentDetailFragment consentDetailFragment = this.fragment;
        ConsentDetailBindingBase binding = consentDetailFragment.binding;
        WebView webView = binding.webView;
        // Reading the view model's current state, not the argument o, means any emission reloads
        // whatever consent is current at that moment.
        ConsentDetail consentDetail = consentDetailFragment.getViewModel().getConsentState().getValue();
        String url;
        if (consentDetail != null) {
            // Any language other than Thai falls back to the English link.
            if (consentDetailFragment.getViewModel().getUserCache().isThaiLanguage()) {
                url = consentDetail.thUrl;
            } else {
                url = consentDetail.enUrl;
            }
            // A missing link, or a missing consent below, loads an empty string instead of passing
            // null to loadUrl.
            if (url == null) {
                url = "";
            }
        } else {
            url = "";
        }
        webView.loadUrl(url);
    }
}
