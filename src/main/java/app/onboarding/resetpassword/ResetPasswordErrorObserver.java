/*
 * Forwards any unhandled exception in a reset-password request result to the fragment's shared
 * error display. A null result, or one carrying no such exception, leaves the screen unchanged.
 */
package app.onboarding.resetpassword;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;

import app.data.state.Resource;
import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordErrorObserver implements Observer<Object> {
    public final ResetPasswordFragment fragment;

    public ResetPasswordErrorObserver(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment resetPasswordFragment = this.fragment;
        Resource<Object> resource = (Resource<Object>) obj;
        int defaultIndex = ResetPasswordFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        if (resource != null) {
            Exception error = resource.getUnhandledException();
            if (error != null) {
                // No type-specific messages are chosen here. Every exception found is handed to
                // the base showError as it is.
                resetPasswordFragment.showError(error);
            }
        }
    }
}
