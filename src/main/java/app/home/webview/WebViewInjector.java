/*
 * Injection entry point that WebViewFragmentBase casts its Hilt component to.
 */
package app.home.webview;

import com.telrobex.android.feature_home.ui.webview.WebViewFragment;

public interface WebViewInjector {
    void inject(WebViewFragment webViewFragment);
}
