/*
 * Reacts to password-step events. Back pops this screen, and Next forwards the entered password
 * and the type argument to the current-number screen. Other events do nothing.
 */
package app.profile.change_mobile.state;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPasswordStateObserver implements Observer {
    public final ChangeMobileEnterPasswordFragment fragment;

    public EnterPasswordStateObserver(ChangeMobileEnterPasswordFragment changeMobileEnterPasswordFragment) {
        this.fragment = changeMobileEnterPasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterPasswordFragment fragment = this.fragment;
        ChangeMobileVerifyEvent event = (ChangeMobileVerifyEvent) obj;
        if (event instanceof ChangeMobileVerifyEvent.Back) {
            fragment.getNavController().navigateUp();
        } else if (event instanceof ChangeMobileVerifyEvent.Next) {
            NavController controller = fragment.getNavController();
            Object value = fragment.getViewModel().passwordData.getValue();
            // Throws NullPointerException if passwordData is null when Next arrives, so Next has
            // to follow a password entry.
            Intrinsics.checkNotNull(value);
            // A non-String value would throw ClassCastException here.
            String password = (String) value;
            int type = fragment.getArgs().getType();
            Bundle bundle = new Bundle();
            bundle.putString("password", password);
            // Type is passed on unchanged, and the current-number step's observer chooses its
            // route from it.
            bundle.putInt("type", type);
            controller.navigate(R.id.action_changeMobileEnterPasswordFragment_to_changeMobileEnterCurrentNumberFragment,
                    bundle, null);
        }
    }
}
