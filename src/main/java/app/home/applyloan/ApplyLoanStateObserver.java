/*
 * Reacts to each observed NavAction for the apply-loan screen. NavActionNone navigates up.
 * NavigateToWebView loads the action's URL in the fragment's web view after
 * TextUtilsKt.appendQueryParams adds the company id, a flag that is true when the view model
 * reports the user as not verified, and the saved language.
 */
package app.home.applyloan;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.home.binding.ApplyLoanBinding;

import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanFragment;
import java.util.Locale;

public final class ApplyLoanStateObserver implements Observer {

    public final ApplyLoanFragment fragment;

    public ApplyLoanStateObserver(ApplyLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ApplyLoanFragment fragment = this.fragment;
        // A value that is not a NavAction fails here with a ClassCastException.
        NavAction action = (NavAction) obj;
        // Only the back button's NavActionNone and NavigateToWebView are handled; any other action is ignored.
        if (action instanceof NavAction.NavActionNone) {
            fragment.getNavController().navigateUp();
        } else if (action instanceof NavAction.NavigateToWebView) {
            ApplyLoanBinding binding = fragment.binding;
            WebView webView = binding.webView;
            String url = ((NavAction.NavigateToWebView) action).getUrl();
            Context context = fragment.requireContext();
            // The company id from the user repository fills the userId argument.
            int userId = fragment.getViewModel().getUserRepository().getCompanyId();
            // True exactly when isVerified() returns false.
            boolean notEmployer = !fragment.getViewModel().isVerified();
            Context languageContext = fragment.requireContext();
            webView.loadUrl(TextUtilsKt.appendQueryParams(url, context, userId, notEmployer,
                AppExtensionsKt.getSavedLanguage(languageContext, Locale.getDefault().getLanguage())));
        }
    }
}
