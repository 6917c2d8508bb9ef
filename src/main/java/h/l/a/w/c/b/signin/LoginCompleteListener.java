/*
 * When the task completes, whether it succeeds, fails or is cancelled, this listener launches a
 * DeviceRegistrationCoroutine through launchRequest on the view model. It passes the finished task
 * in unread.
 */
package h.l.a.w.c.b.signin;

import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginCompleteListener implements OnCompleteListener<String> {
    public final LoginWithMulaViewModel viewModel;

    public LoginCompleteListener(LoginWithMulaViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public final void onComplete(Task<String> task) {
        LoginWithMulaViewModel this$0 = this.viewModel;
        this$0.launchRequest(new DeviceRegistrationCoroutine(this$0, task, null));
    }
}
