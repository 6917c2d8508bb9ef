/*
 * Watches the change-mobile code state on the success screen and returns to profile settings once
 * the state goes idle.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessFragment;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SuccessNavigationObserver implements Observer {
    public final ChangeMobileSuccessFragment fragment;

    public SuccessNavigationObserver(ChangeMobileSuccessFragment changeMobileSuccessFragment) {
        this.fragment = changeMobileSuccessFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        ChangeMobileCodeState changeMobileCodeState = (ChangeMobileCodeState) obj;
        int i = ChangeMobileSuccessFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // Only the idle state navigates; every other state is ignored.
        if (changeMobileCodeState instanceof ChangeMobileCodeState.ChangeMobileCodeStateIdle) {
            // The false flag keeps profileSettingsFragment on the stack and removes only the
            // screens above it.
            baseFragment.getNavController().popBackStack(R.id.profileSettingsFragment, false);
        }
    }
}
