/*
 * Declares the view fields and binding variables of the survey screen, and inflates its layout
 * through the data binding library. Subclasses implement the three abstract setters that fill
 * question, answer and viewModel.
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

import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel;

import app.home.iasurvey.SurveyEvent;

public abstract class IaSurveyBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppCompatImageView backButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public SurveyEvent.SurveyCancelled question;
    public SurveyEvent.SurveyFinished answer;
    public IaSurveyViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable local fields a
     * subclass may register.
     */
    public IaSurveyBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView backButton, final Guideline endGuideline, final ProgressBar progressBar, final Guideline startGuideline, final AppCompatTextView title, final AppCompatImageView toolbarBg, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setQuestion(final SurveyEvent.SurveyCancelled question);

    public abstract void setAnswer(final SurveyEvent.SurveyFinished answer);

    public abstract void setViewModel(final IaSurveyViewModel viewModel);

    public static IaSurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates ia_survey_fragment under root, attaching it only when
        // attachToRoot is true, with no DataBindingComponent, and returns the binding for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ia_survey_fragment, root, attachToRoot, null);
    }
}
