/*
 * Turns confirm-transfer navigation events into navigation calls. A payment-slip event opens the
 * payment-slip destination and passes the slip state in a Bundle. A back event pops one
 * destination, and other events are ignored.
 */
package app.ui.employee.confirmtransfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferFragment;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState;

import java.io.Serializable;

public final class ConfirmTransferStateObserver implements Observer {
    public final ConfirmTransferFragment fragment;

    public ConfirmTransferStateObserver(ConfirmTransferFragment confirmTransferFragment) {
        this.fragment = confirmTransferFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConfirmTransferNavEvent event = (ConfirmTransferNavEvent) obj;
        if (event instanceof ConfirmTransferNavEvent.NavigateToPaymentSlipScreen) {
            PaymentSlipViewState paymentSlip = ((ConfirmTransferNavEvent.NavigateToPaymentSlipScreen) event).getPaymentSlipViewState();
            NavController controller = fragment.getNavController();
            Bundle bundle = new Bundle();
            // The Bundle form is chosen from the class type. Parcelable comes first and
            // Serializable is the fallback; a type that is neither throws
            // UnsupportedOperationException before any navigation happens.
            if (Parcelable.class.isAssignableFrom(PaymentSlipViewState.class)) {
                // The receiving destination reads the slip under this key, so the key and the
                // stored type must agree with what it expects.
                bundle.putParcelable("paymentSlip", paymentSlip);
            } else {
                if (!Serializable.class.isAssignableFrom(PaymentSlipViewState.class)) {
                    throw new UnsupportedOperationException(PaymentSlipViewState.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // The double cast through Object lets the compiler accept a cast it cannot check.
                // It runs only after the Serializable check has passed.
                bundle.putSerializable("paymentSlip", (Serializable) (Object) paymentSlip);
            }
            // With null navigation options, the action's own settings apply.
            controller.navigate(R.id.action_confirmTransferFragment_to_paymentSlipFragment, bundle, null);
        } else if (event instanceof ConfirmTransferNavEvent.NavigateBackEvent) {
            fragment.getNavController().navigateUp();
        }
    }
}
