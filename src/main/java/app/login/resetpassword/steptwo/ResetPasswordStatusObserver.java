package app.login.resetpassword.steptwo;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessFragment;

/**
 * Handles actions from the reset-password success screen. Only Finish does anything; every other
 * action is ignored.
 */
public final class ResetPasswordStatusObserver implements Observer {
    public final ResetPasswordSuccessFragment fragment;

    public ResetPasswordStatusObserver(ResetPasswordSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordSuccessFragment fragment = this.fragment;
        UiAction action = (UiAction) obj;
        if (action instanceof UiAction.Finish) {
            // Report a successful login to the previous screen before leaving
            SavedStateHandle savedStateHandle = fragment.sessionStorage;
            // A null handle skips the login flag, but the screen still closes.
            if (savedStateHandle != null) {
                savedStateHandle.set("MULA_LOGIN_STATUS", Boolean.TRUE);
            }
            // Back through the nav controller: the activity's system back would let the fragment manager pop
            // this screen while the login hub, now on top, already navigates home.
            fragment.getNavController().navigateUp();
        }
    }
}
