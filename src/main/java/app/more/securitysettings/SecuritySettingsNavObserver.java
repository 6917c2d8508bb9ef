/*
 * Turns each SecuritySettingsState emission into navigation on the fragment's NavController.
 * NavigateBack moves up one level. Three other singleton states follow fixed actions from this
 * screen: to the general screen, to change password, or to the close-account confirmation dialog.
 * States are compared by equality with the singleton instances, so any other value, including
 * null, is ignored.
 */
package app.more.securitysettings;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment;

import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageUtils;

public final class SecuritySettingsNavObserver implements Observer {
    public final SecuritySettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        SecuritySettingsState state = (SecuritySettingsState) obj;
        if (Intrinsics.areEqual(state, SecuritySettingsState.NavigateBack.INSTANCE)) {
            fragment.findNavController().navigateUp();
        } else if (Intrinsics.areEqual(state, SecuritySettingsState.NavigateToGeneral.INSTANCE)) {
            // No arguments bundle is passed; each target opens with its defaults.
            MessageUtils.navigate(fragment.findNavController(), R.id.action_securitySettingsFragment_to_generalFragment, null);
        } else if (Intrinsics.areEqual(state, SecuritySettingsState.NavigateToChangePassword.INSTANCE)) {
            MessageUtils.navigate(fragment.findNavController(), R.id.action_securitySettingsFragment_to_changePasswordFragment, null);
        } else if (Intrinsics.areEqual(state, SecuritySettingsState.NavigateToCloseAccount.INSTANCE)) {
            MessageUtils.navigate(fragment.findNavController(), R.id.action_securitySettingsFragment_to_closeAccountConfirmationDialog, null);
        }
    }

    public SecuritySettingsNavObserver(SecuritySettingsFragment fragment) {
        this.fragment = fragment;
    }
}
