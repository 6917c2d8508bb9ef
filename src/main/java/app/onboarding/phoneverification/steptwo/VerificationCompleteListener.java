/*
 * Completion listener for a string-producing task: whether the task succeeded or failed, it passes
 * the task to an ApproveOtpContinuation run through the view model's launch.
 */
package app.onboarding.phoneverification.steptwo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel;

public final class VerificationCompleteListener implements OnCompleteListener<String> {

    public final PhoneVerificationStepTwoViewModel viewModel;

    public VerificationCompleteListener(PhoneVerificationStepTwoViewModel phoneVerificationStepTwoViewModel) {
        this.viewModel = phoneVerificationStepTwoViewModel;
    }

    @Override
    public final void onComplete(Task<String> task) {
        PhoneVerificationStepTwoViewModel phoneVerificationStepTwoViewModel = this.viewModel;
        // The Task itself is passed on rather than its result, so nothing is read here and a
        // failed task does not throw in this method.
        phoneVerificationStepTwoViewModel.launch(new ApproveOtpContinuation(phoneVerificationStepTwoViewModel, task, null));
    }
}
