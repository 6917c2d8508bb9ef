/*
 * Abstract binding for the terms-and-conditions layout. It holds the views its subclass binds plus
 * five nullable variables, and each setter is left to the subclass to store the value and schedule
 * a rebind.
 */
package app.terms.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel;

import app.terms.conditions.LanguageSelection;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {

    public final static int noViewIndex = 0;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;

    public final View overlayView;

    public final MaterialButton acceptButton;
    public final CheckBox agreeCheckBox;
    public final TextView titleView;
    public final WebView webView;
    
    /**
     * In TermsAndConditionsFragmentBinding this is the event passed to the view model when the
     * icon is clicked.
     */
    @Nullable
    public LanguageSelection.SystemLanguage termsAction;

    @Nullable
    public LanguageSelection.EnglishLanguage privacyToggle;

    /**
     * Passed to the view model when the accept button is clicked.
     */
    @Nullable
    public LanguageSelection.IndonesianLanguage actionEvent;

    /**
     * Passed to the view model when a retry click comes from the error view.
     */
    @Nullable
    public LanguageSelection.SelectedLanguage navigateEvent;
    
    /**
     * Supplies result and fromAboutTerm for binding and receives the click events; while it is
     * null, clicks are ignored.
     */
    @Nullable
    public TermsAndConditionsViewModel viewModel;

    /**
     * Five of the arguments are passed in but not kept in fields: both guidelines, the scroll
     * view, imageView2 and titleView2.
     */
    public TermsAndConditionsBinding(Object componenet, View rootView, int localFieldCount, AppCompatImageView icon, MaterialButton button, CheckBox checkbox, Guideline endGuideline, TextView title, NestedScrollView scrollView, ProgressBar progressbar, Guideline startGuideline, AppCompatImageView imageView2, AppCompatTextView titleView2, View overlaymView, WebView webView2) {
        super(componenet, rootView, localFieldCount);
        this.iconView = icon;
        this.acceptButton = button;
        this.agreeCheckBox = checkbox;
        this.titleView = title;
        this.progressBar = progressbar;
        this.overlayView = overlaymView;
        this.webView = webView2;
    }

    public abstract void setTermsAction(@Nullable LanguageSelection.SystemLanguage termsAction);

    public abstract void setPrivacyToggle(@Nullable LanguageSelection.EnglishLanguage toggle );

    public abstract void setActionEvent(@Nullable LanguageSelection.IndonesianLanguage languageSelection);

    public abstract void setNavigateEvent(@Nullable LanguageSelection.SelectedLanguage selectedLanguage);

    public abstract void setViewModel(@Nullable TermsAndConditionsViewModel castToViewModel);
}
