/*
 * Declares the binding for the data privacy screen. It keeps the back button, progress bar and web
 * view references, plus the policy handler and view model variables that the concrete subclass
 * stores through its setters. inflate creates it from the data_privacy_fragment layout.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel;

import app.terms.privacy.datapolicy.PolicyHandler;

public abstract class DataPrivacyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * privacyHandler and viewModel stay null until the subclass setters run.
     */
    public PolicyHandler privacyHandler;
    public DataPrivacyViewModel viewModel;
    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The guidelines, icon and title views are accepted in the subclass's view order but kept in
     * no field. Only the back button, progress bar and web view are reachable from the binding.
     */
    public DataPrivacyBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView backButton, Guideline endGuideline, ProgressBar progressIndicator, Guideline startGuideline, AppCompatImageView iconView, AppCompatTextView titleView, WebView webview) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressIndicator;
        this.webView = webview;
    }

    public abstract void setPrivacyHandler(PolicyHandler handler);

    public abstract void setViewModel(DataPrivacyViewModel viewModel);

  @NonNull
  public static DataPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.data_privacy_fragment, root, attachToRoot, null);
  }
}
