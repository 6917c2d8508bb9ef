package app.login.forgotusername;

import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * When the task completes, hands the finished task and the username to a submission launched in
 * the view model. The task outcome is not checked here.
 */
public final class ForgotUsernameTaskListener implements OnCompleteListener<String> {
    public final ForgotUsernameViewModel viewModel;
    public final String username;

    public ForgotUsernameTaskListener(ForgotUsernameViewModel forgotUsernameViewModel, String str) {
        this.viewModel = forgotUsernameViewModel;
        this.username = str;
    }

    @Override
    public final void onComplete(Task<String> task) {
        ForgotUsernameViewModel viewModel = this.viewModel;
        String username = this.username;
        viewModel.launch(new ForgotSignInTask(viewModel, username, task));
    }
}
