/*
 * Declares the method IaSurveyFragmentBase calls on its component to inject the fragment.
 */
package app.home.iasurvey;

import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment;

public interface IaSurveyFragmentInjector {
    public void inject(IaSurveyFragment fragment);
}
