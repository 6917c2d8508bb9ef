/*
 * Click handler that calls navigateBackWithResult(false) on the sign-out dialog given at
 * construction, for any clicked view.
 */
package app.more.signout;

import android.view.View;

import com.telrobex.android.feature_more.ui.signout.SignOutConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutNoListener implements View.OnClickListener {
    public final SignOutConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        final SignOutConfirmationDialog confirmationDialog = dialog;
        int requestCode = SignOutConfirmationDialog.INITIAL_VALUE;
        // Throws if the stored dialog is null, so then no result is sent.
        Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
        confirmationDialog.navigateBackWithResult(false);
    }

    public SignOutNoListener(SignOutConfirmationDialog dialog) {
        this.dialog = dialog;
    }
}
