/*
 * Reacts to each employee confirmation by asking the fragment's view model to confirm the
 * transaction. The payee id is the device's ANDROID_ID, read through the fragment's context. The
 * payer id, amount, time, lunch card identifier and reference come from the confirmation data. The
 * call runs inside the view model's launchRequest, which passes the lambda a continuation for the
 * suspending confirmTransaction.
 */
package app.vendor.showqr;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class EmployeeConfirmationObserver implements Observer<EmployeeConfirmationData> {
    public final VendorShowQrFragment fragment;

    public EmployeeConfirmationObserver(VendorShowQrFragment vendorShowQrFragment) {
        this.fragment = vendorShowQrFragment;
    }

    @Override
    public final void onChanged(EmployeeConfirmationData employeeConfirmationData) {
        VendorShowQrFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VendorShowQrViewModel viewModel = this$0.getViewModel();
        String str = employeeConfirmationData.payerUid;
        // requireContext throws IllegalStateException if the fragment is not attached when a
        // confirmation arrives.
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // This is the same ANDROID_ID that VendorQrBitmapObserver puts in the QR code as
        // payee_uid, so on one device the confirmed payee matches the advertised one.
        String string = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n            c…cure.ANDROID_ID\n        )");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "payerUid");
        Intrinsics.checkNotNullParameter(string, "payeeUid");
        Intrinsics.checkNotNullParameter(employeeConfirmationData.lunchCardIdentifier, "lunchCardIdentifier");
        Intrinsics.checkNotNullParameter(employeeConfirmationData.reference, "reference");
        // Argument order is payee id, amount, payer id, time, card identifier, reference,
        // continuation.
        viewModel.launchRequest(continuation -> ConfirmTransactionJobKt.confirmTransaction(viewModel, string, employeeConfirmationData.amount, str, employeeConfirmationData.performedAt, employeeConfirmationData.lunchCardIdentifier, employeeConfirmationData.reference, continuation));
    }
}
