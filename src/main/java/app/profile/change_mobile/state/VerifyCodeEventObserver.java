/*
 * Turns one-shot verify-code events into navigation: back goes up, resend either moves to the
 * success screen or closes the account and logs out, and a sent OTP starts the resend countdown.
 * Events of any other type do nothing.
 */
package app.profile.change_mobile.state;

import android.content.Context;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;

import app.norrozo.AppSettings;
import app.norrozo.EmptyKmLogoutHandler;
import app.util.MessageUtils;
import androidx.lifecycle.Observer;
import io.norrozo.Norrozo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeEventObserver implements Observer<Object> {
    public final ChangeMobileVerifyCodeFragment fragment;

    public VerifyCodeEventObserver(ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment) {
        this.fragment = changeMobileVerifyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment = this.fragment;
        VerifyCodeEvent verifyCodeEvent = (VerifyCodeEvent) obj;
        int i = ChangeMobileVerifyCodeFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(changeMobileVerifyCodeFragment, "this$0");
        if (verifyCodeEvent instanceof VerifyCodeEvent.OnNavigateBackEvent) {
            changeMobileVerifyCodeFragment.getNavController().navigateUp();
        } else if (verifyCodeEvent instanceof VerifyCodeEvent.OnResendEvent) {
            // obj2 stays null only when no new phone number was passed in the nav args, which
            // selects the branch below.
            Unit obj2 = null;
            if (changeMobileVerifyCodeFragment.getNavArgs().getPhoneNumber() != null) {
                MessageUtils.navigate(changeMobileVerifyCodeFragment.getNavController(), R.id.action_changeMobileVerifyCodeFragment_to_changeMobileSuccessFragment, null);
                obj2 = Unit.INSTANCE;
            }
            // Without a new number the flow closes the account: log out of chat and go to the closed screen
            if (obj2 == null) {
                // Local user data is reset and userId cleared before the logout call, so nothing
                // downstream still sees the old user.
                changeMobileVerifyCodeFragment.resetUserName();
                Context requireContext = changeMobileVerifyCodeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppSettings.userId = null;
                Norrozo.logout(requireContext, new EmptyKmLogoutHandler());
                MessageUtils.navigate(changeMobileVerifyCodeFragment.getNavController(), R.id.action_changeMobileVerifyCodeFragment_to_closeAccountSuccessFragment, null);
            }
        } else if (verifyCodeEvent instanceof VerifyCodeEvent.OnOtpSentEvent) {
            // The countdown starts only after the OTP send is confirmed, not when the request is
            // made.
            changeMobileVerifyCodeFragment.startResendTimer();
        }
    }
}
