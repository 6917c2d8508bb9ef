/*
 * Holds the back button, progress bar and web view of the web view screen, plus two binding
 * variables: the LoadState.Idle item and the WebViewViewModel, whose setters a subclass
 * implements. getState and setState read and write the item, and setState goes through setIntent
 * so that the subclass's rebind logic runs.
 */
package app.home.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_home.ui.webview.WebViewViewModel;

import app.home.webview.LoadState;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public LoadState.Idle intent;
    public WebViewViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable local fields a
     * subclass may register.
     */
    public WebViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView backButton, final Guideline endGuideline, final ProgressBar progressBar, final Guideline startGuideline, final AppCompatTextView title, final AppCompatImageView toolbarBg, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setIntent(final LoadState.Idle intent);

    public abstract void setViewModel(final WebViewViewModel viewModel);

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates webview_fragment under root, attaching it only when
        // attachToRoot is true, with no DataBindingComponent, and returns the binding for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, null);
    }

    public LoadState.Idle getState() {
        return intent;
    }

    /**
     * Going through setIntent instead of assigning the field keeps the dirty bit and the rebind
     * request that the subclass adds.
     */
    public void setState(final LoadState.Idle state) {
        setIntent(state);
    }
}
