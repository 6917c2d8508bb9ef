/*
 * Reacts to each account-locked outcome from the dialog. A retry sends the user home, and a
 * dismissal opens the change-password screen, passing the shared view model's username under the
 * "username" argument key.
 */
package app.onboarding.accountlocked;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedDialogFragment;

public final class AccountLockedObserver implements Observer<Object> {
    public final AccountLockedDialogFragment fragment;

    public AccountLockedObserver(AccountLockedDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        AccountLockedDialogFragment owner = fragment;
        // The cast expects each emitted value to be an AccountLockedOutcome. A null value, or any
        // subtype other than Retried and Dismissed, falls through both branches and does nothing.
        AccountLockedOutcome outcome = (AccountLockedOutcome) value;

        if (outcome instanceof AccountLockedOutcome.Retried) {
            owner.navigateHome();
        } else if (outcome instanceof AccountLockedOutcome.Dismissed) {
            NavController navController = owner.getNavController();
            String callerUsername = owner.getSharedViewModel().username;

            Bundle args = new Bundle();
            args.putString("username", callerUsername);
            navController.navigate(R.id.action_accountLockedDialogFragment_to_changePasswordFragment, args, null);
        }
    }
}
