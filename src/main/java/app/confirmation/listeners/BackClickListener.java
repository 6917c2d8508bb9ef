/*
 * Returns from the confirmation page by navigating one step up with the ConfirmationPageFragment's
 * NavController. The controller is read when the click happens and must already be assigned by the
 * fragment.
 */
package app.confirmation.listeners;

import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.confirmation.ConfirmationPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final ConfirmationPageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationPageFragment confirmationPageFragment = this.fragment;
        int i = ConfirmationPageFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(confirmationPageFragment, "this$0");
        NavController navController = confirmationPageFragment.navController;
        // A null controller means navController was never set, so the intrinsic throws
        // UninitializedPropertyAccessException naming it, and the throw after it only ends the
        // branch.
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    public BackClickListener(ConfirmationPageFragment fragment2) {
        this.fragment = fragment2;
    }
}
