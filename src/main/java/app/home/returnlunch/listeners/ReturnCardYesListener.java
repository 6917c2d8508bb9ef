/*
 * Click listener for the positive button of the return-card confirmation dialog. Each click
 * reports true to the dialog's onConfirmationResult, ignoring which view was clicked.
 */
package app.home.returnlunch.listeners;

import android.view.View;

import com.telrobex.android.feature_home.ui.transactionhistory.returnLunchCardConfirmation.ReturnLunchCardConfirmationDialog;

public final class ReturnCardYesListener implements View.OnClickListener {
    public final ReturnLunchCardConfirmationDialog dialog;

    public ReturnCardYesListener(ReturnLunchCardConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onConfirmationResult(true);
    }
}
