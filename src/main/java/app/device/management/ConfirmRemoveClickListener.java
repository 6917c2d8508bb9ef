/*
 * Click handler for the confirm button of the device-removal confirmation dialog; it closes the
 * dialog through returnResultAndClose and reports a positive result.
 */
package app.device.management;

import android.view.View;

import com.telrobex.android.feature_more.ui.device_management.RemoveDeviceConfirmationDialog;

public final class ConfirmRemoveClickListener implements View.OnClickListener {
    public final RemoveDeviceConfirmationDialog dialog;

    public ConfirmRemoveClickListener(RemoveDeviceConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final RemoveDeviceConfirmationDialog dialog = this.dialog;
        int defCode = RemoveDeviceConfirmationDialog.defaultCode;
        // Passing true reports that the user accepted removal, on the same close path the cancel
        // button uses.
        dialog.returnResultAndClose(true);
    }
}
