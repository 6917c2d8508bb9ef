/*
 * Acts on each questionnaire Resource for the survey screen. When its data holds a URL, that URL
 * is loaded in the web view with the company id, a no-token-details flag and the saved language
 * added by appendQueryParams. Without a URL a description is shown in a snackbar, and with neither
 * the screen navigates up. Separately, any unhandled exception in the same Resource goes to
 * showError.
 */
package app.home.iasurvey;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.TextUtilsKt;
import app.home.binding.IaSurveyBinding;

import com.telrobex.android.feature_home.domain.model.CreateQuestionnaireResponse;
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment;

import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;
import java.util.Locale;

public final class QuestionnaireObserver implements Observer {

    public final IaSurveyFragment fragment;

    public QuestionnaireObserver(IaSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IaSurveyFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        // With null data, only the error check below runs.
        CreateQuestionnaireResponse response = (CreateQuestionnaireResponse) resource.getData();
        if (response != null) {
            String questionnaireUrl = response.getQuestionnaireUrl();
            // These markers record which branch ran, giving the fallback order: URL first, then
            // description, then navigating up.
            Unit dialogShown = null;
            Unit urlLoaded;
            if (questionnaireUrl == null) {
                urlLoaded = null;
            } else {
                IaSurveyBinding binding = fragment.binding;
                WebView webView = binding.webView;
                Context context = fragment.requireContext();
                int userId = fragment.getViewModel().getUserRepository().getCompanyId();
                // True when the user repository has no token details, unlike the apply-loan
                // screen, which tests isVerified.
                boolean notEmployer = !fragment.getViewModel().getUserRepository().hasTokenDetails();
                Context languageContext = fragment.requireContext();
                webView.loadUrl(TextUtilsKt.appendQueryParams(questionnaireUrl, context, userId, notEmployer,
                    AppExtensionsKt.getSavedLanguage(languageContext, Locale.getDefault().getLanguage())));
                urlLoaded = Unit.INSTANCE;
            }
            // Without a URL, show the description instead; without either, leave the screen.
            if (urlLoaded == null) {
                String description = response.getDescription();
                if (description != null) {
                    // The snackbar uses Snackbar.LENGTH_LONG and gets a DialogDismissAction tied
                    // to this fragment as its action.
                    AppExtensionsKt.showSnackbar(fragment, description, Snackbar.LENGTH_LONG, new DialogDismissAction(fragment));
                    dialogShown = Unit.INSTANCE;
                }
                if (dialogShown == null) {
                    fragment.getNavController().navigateUp();
                }
            }
        }
        // This check runs whatever the data was, so one Resource can both load a page and show an
        // error.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            fragment.showError(error);
        }
    }
}
