package app.login.forgotusername;

import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When the task completes, hands the finished task and the device id to a submission launched in
 * the view model. The task outcome is not checked here.
 */
public final class ForgotUsernameTaskListener implements OnCompleteListener<String> {
    public final ForgotUsernameViewModel viewModel;
    public final String deviceId;

    public ForgotUsernameTaskListener(ForgotUsernameViewModel forgotUsernameViewModel, String deviceId) {
        this.viewModel = forgotUsernameViewModel;
        this.deviceId = deviceId;
    }

    @Override
    public final void onComplete(Task<String> task) {
        ForgotUsernameViewModel viewModel = this.viewModel;
        String deviceId = this.deviceId;
        viewModel.launch(new ForgotSignInTask(viewModel, deviceId, task));
    }
}
