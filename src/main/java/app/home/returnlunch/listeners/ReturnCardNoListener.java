/*
 * Click listener for the negative button of the return-card confirmation dialog. Each click
 * reports false to the dialog's onConfirmationResult, whatever view raised it.
 */
package app.home.returnlunch.listeners;

import android.view.View;

import com.telrobex.android.feature_home.ui.transactionhistory.returnLunchCardConfirmation.ReturnLunchCardConfirmationDialog;

public final class ReturnCardNoListener implements View.OnClickListener {
    public final ReturnLunchCardConfirmationDialog dialog;

    public ReturnCardNoListener(ReturnLunchCardConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onConfirmationResult(false);
    }
}
