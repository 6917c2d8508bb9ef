/*
 * Click handler that calls returnResult(false) on the dialog given at construction, on every click
 * and whatever view was clicked.
 */
package app.more.security.closeaccount;

import android.view.View;

import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAccountNoListener implements View.OnClickListener {
    public final CloseAccountConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        final CloseAccountConfirmationDialog confirmationDialog = dialog;
        int requestCode = CloseAccountConfirmationDialog.INITIAL_VALUE;
        // Throws if the stored dialog is null, so then no result is sent.
        Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
        confirmationDialog.returnResult(false);
    }

    public CloseAccountNoListener(CloseAccountConfirmationDialog dialog) {
        this.dialog = dialog;
    }
}
