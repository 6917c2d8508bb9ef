/*
 * Observer of the web view screen's ViewState. A Close state makes the fragment navigate up
 * through its NavController, and every other state is ignored.
 */
package app.home.webview;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_home.ui.webview.WebViewFragment;

public final class WebViewStateObserver implements Observer {
    public final WebViewFragment fragment;

    public WebViewStateObserver(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        // The cast assumes every posted value is a ViewState.
        ViewState state = (ViewState) obj;
        if (state instanceof ViewState.Close) {
            baseFragment.getNavController().navigateUp();
        }
    }
}
