/*
 * Observer of the learning page's URL resource. A new non-null URL is stored in the fragment's
 * loadedUrl and loaded into the binding's WebView. Before loading, appendQueryParams adds the
 * context, company id, a guest flag and a language. Any unhandled exception carried by the
 * resource is then shown through showError.
 */
package app.learning;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.TextUtilsKt;
import app.learning.binding.LearningBinding;

import com.telrobex.android.feature_learning.ui.LearningFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LearningUrlObserver implements Observer {
    public final LearningFragment fragment;

    public LearningUrlObserver(LearningFragment learningFragment) {
        this.fragment = learningFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LearningFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        String url = (String) resource.getData();
        // Only reload the page when a different URL arrives
        if (url != null && !Intrinsics.areEqual(fragment.loadedUrl, url)) {
            fragment.loadedUrl = url;
            LearningBinding binding = fragment.binding;
            // Both the binding and its WebView are null-checked; without them, nothing is loaded.
            if (binding != null) {
                WebView webView = binding.webView;
                if (webView != null) {
                    Context context = fragment.requireContext();
                    int userId = fragment.getViewModel().getSettings().getCompanyId();
                    // The guest flag is the negation of isLoggedIn, so a signed-in user gives
                    // false.
                    boolean isGuest = !fragment.getViewModel().isLoggedIn();
                    Context localeContext = fragment.requireContext();
                    // The saved language is looked up with the device's current language as the
                    // default.
                    webView.loadUrl(TextUtilsKt.appendQueryParams(url, context, userId, isGuest, AppExtensionsKt.getSavedLanguage(localeContext, Locale.getDefault().getLanguage())));
                }
            }
        }
        // Checked for every resource, whether or not the URL changed.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            fragment.showError(error);
        }
    }
}
