/*
 * Injection entry point that the confirm-transfer base fragment casts its component to when it
 * fills the fragment's fields.
 */
package app.ui.employee.confirmtransfer;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferFragment;

public interface ConfirmTransferFragmentInjector {
    void inject(ConfirmTransferFragment fragment);
}
