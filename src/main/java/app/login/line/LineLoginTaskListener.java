package app.login.line;

import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * On completion, launches a LINE login submission with the view model, the device id and the
 * finished task. The outcome is not checked here.
 */
public final class LineLoginTaskListener implements OnCompleteListener<String> {
    public final LoginWithLineViewModel viewModel;
    public final String deviceId;

    public LineLoginTaskListener(LoginWithLineViewModel loginWithLineViewModel, String deviceId) {
        this.viewModel = loginWithLineViewModel;
        this.deviceId = deviceId;
    }

    @Override
    public final void onComplete(Task<String> task) {
        LoginWithLineViewModel viewModel = this.viewModel;
        String deviceId = this.deviceId;
        viewModel.launch(new LineSignInTask(viewModel, deviceId, task));
    }
}
