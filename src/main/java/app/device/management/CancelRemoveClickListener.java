/*
 * Click handler for the cancel button of the device-removal confirmation dialog; it closes the
 * dialog through returnResultAndClose and reports a negative result.
 */
package app.device.management;

import android.view.View;

import com.telrobex.android.feature_more.ui.device_management.RemoveDeviceConfirmationDialog;

public final class CancelRemoveClickListener implements View.OnClickListener {
    public final RemoveDeviceConfirmationDialog dialog;

    public CancelRemoveClickListener(RemoveDeviceConfirmationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final RemoveDeviceConfirmationDialog dialog = this.dialog;
        int defCode = RemoveDeviceConfirmationDialog.defaultCode;
        // Passing false reports that removal was declined, on the same close path the confirm
        // button uses.
        dialog.returnResultAndClose(false);
    }
}
