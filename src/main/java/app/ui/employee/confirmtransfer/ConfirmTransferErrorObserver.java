/*
 * Passes each unhandled exception from an observed Resource to the confirm-transfer fragment's
 * error handler. Resources that report no exception are ignored.
 */
package app.ui.employee.confirmtransfer;

import androidx.lifecycle.Observer;

import app.data.state.Resource;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferFragment;

public final class ConfirmTransferErrorObserver implements Observer {
    public final ConfirmTransferFragment fragment;

    public ConfirmTransferErrorObserver(ConfirmTransferFragment confirmTransferFragment) {
        this.fragment = confirmTransferFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is not a Resource.
        Resource resource = (Resource) obj;
        Exception error = resource.getUnhandledException();
        if (error != null) {
            fragment.handleError(error);
        }
    }
}
