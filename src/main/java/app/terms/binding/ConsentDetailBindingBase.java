/*
 * Abstract binding type for the consent detail layout. It stores eight of the layout's views for
 * the concrete binding and its callers. It also declares three bindable variables, the view model,
 * a selected option and a pending option, each written through an abstract setter. inflate has the
 * data binding library build the concrete binding from the consent_detail_fragment layout. The two
 * radio buttons, the guidelines, the content layout and the header icon reach the constructor but
 * are not stored.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel;

import app.terms.consent.nav.ConsentDetailAction;

public abstract class ConsentDetailBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialButton acceptButton;
    public final MaterialButton declineButton;
    public final RadioGroup optionGroup;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageView iconView;
    public final WebView webView;

    /**
     * The view model and both options are null until their setters run.
     */
    public ConsentDetailViewModel viewModel;
    /**
     * The selected and pending options share the ConsentDetailAction type but are separate
     * variables with separate setters.
     */
    public ConsentDetailAction selectedOption;
    public ConsentDetailAction pendingOption;

    static {
        // Zero observable fields means no field-change tracking is set up for this layout.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Arguments are matched by position, and several share a type: two radio buttons, two
     * MaterialButtons, two guidelines and two AppCompatImageViews. Swapping any pair still
     * compiles but binds the wrong view.
     */
    public ConsentDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatRadioButton consentOptionMultiple, MaterialButton consentAccept, MaterialButton consentDecline,
        RadioGroup consentOptionGroup, AppCompatRadioButton consentOptionAll, Guideline contentStartGuideline,
        LinearLayout contentLayout, ProgressBar contentProgressBar, ScrollView contentScrollView,
        Guideline contentEndGuideline, AppCompatImageView headerIcon, AppCompatTextView titleLabel,
        AppCompatImageView iconView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The layout's consentAccept and consentDecline views become acceptButton and
        // declineButton.
        this.acceptButton = consentAccept;
        this.declineButton = consentDecline;
        this.optionGroup = consentOptionGroup;
        this.progressBar = contentProgressBar;
        this.scrollView = contentScrollView;
        // titleLabel, iconView and webView keep their parameter names; headerIcon is not stored.
        this.titleLabel = titleLabel;
        this.iconView = iconView;
        this.webView = webView;
    }
    public abstract void setViewModel(ConsentDetailViewModel viewModel);

    public abstract void setSelectedOption(ConsentDetailAction selectedOption);

    public abstract void setPendingOption(ConsentDetailAction pendingOption);

  @NonNull
  public static ConsentDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no binding component, so the library's default one applies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consent_detail_fragment, root, attachToRoot, null);
  }
}
