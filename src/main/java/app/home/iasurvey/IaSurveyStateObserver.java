package app.home.iasurvey;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment;

public final class IaSurveyStateObserver implements Observer {

    public final IaSurveyFragment fragment;

    public IaSurveyStateObserver(IaSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        SurveyState state = (SurveyState) obj;
        // Only SurveyStateIdle (the cancel button) is acted on; other survey states are ignored, and a value that is not
        // a SurveyState fails at the cast.
        if (state instanceof SurveyState.SurveyStateIdle) {
            fragment.getNavController().navigateUp();
        }
    }
}
