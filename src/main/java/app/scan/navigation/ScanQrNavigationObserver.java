/*
 * Turns each NavigationAction for the scan screen into a navigation, a toast, or data handed back
 * to the previous screen. The if-else chain picks one branch per subtype. A null value or an
 * unlisted subtype matches none of them and does nothing. A transfer is confirmed only for users
 * whose role is exactly "employee". Lunch card activation goes to an employee or a vendor
 * destination with the company id as its argument.
 */
package app.scan.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData;
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;

import app.core.util.AppExtensionsKt;
import app.util.MessageUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

/**
 * Raw Observer: onChanged casts each value to NavigationAction and throws ClassCastException for
 * any other type.
 */
public final class ScanQrNavigationObserver implements Observer {
    public final ScanQrFragment fragment;

    public ScanQrNavigationObserver(ScanQrFragment scanQrFragment) {
        this.fragment = scanQrFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanQrFragment scanQrFragment = this.fragment;
        NavigationAction navigationAction = (NavigationAction) obj;
        int noFlags = ScanQrFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(scanQrFragment, "this$0");
        // NoOp still does work: it asks the view model to validate the lunch card.
        if (navigationAction instanceof NavigationAction.NoOp) {
            scanQrFragment.getViewModel().validateLunchCard();
        } else if (navigationAction instanceof NavigationAction.ConfirmTransfer) {
            NavigationAction.ConfirmTransfer confirmTransfer = (NavigationAction.ConfirmTransfer) navigationAction;
            String payeeUid = confirmTransfer.payeeUid;
            int amount = confirmTransfer.amount;
            String payeeName = confirmTransfer.payeeName;
            String reference = confirmTransfer.reference;
            // Any role other than exactly "employee", including null, gets the activation message
            // and no navigation. hideLoading runs first so the loading state is cleared before the
            // toast.
            if (!Intrinsics.areEqual(scanQrFragment.getUserViewModel().getUserRole(), "employee")) {
                scanQrFragment.hideLoading();
                Context requireContext = scanQrFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string = scanQrFragment.getString(R.string.label_scanqr_screen_qr_requires_activated_lunch_card);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label…res_activated_lunch_card)");
                AppExtensionsKt.showToast(requireContext, string, Toast.LENGTH_LONG);
                return;
            }
            NavController navController = scanQrFragment.getNavController();
            Intrinsics.checkNotNullParameter(payeeUid, "payeeUid");
            Intrinsics.checkNotNullParameter(payeeName, "payeeName");
            Intrinsics.checkNotNullParameter(reference, "reference");
            Intrinsics.checkNotNullParameter(payeeUid, "payeeUid");
            Intrinsics.checkNotNullParameter(payeeName, "payeeName");
            Intrinsics.checkNotNullParameter(reference, "reference");
            // The four keys are the argument names sent with the confirm transfer action, and a
            // destination that reads them must use the same names.
            Bundle bundle = new Bundle();
            bundle.putString("payeeUid", payeeUid);
            bundle.putString("payeeName", payeeName);
            bundle.putInt("amount", amount);
            bundle.putString("reference", reference);
            // Null navigation options means the action's own settings apply.
            navController.navigate(R.id.action_scanQrFragment_to_confirmTransferFragment, bundle, null);
        } else if (navigationAction instanceof NavigationAction.ActivateLunchCardForEmployee) {
            NavController navController = scanQrFragment.getNavController();
            String companyId = ((NavigationAction.ActivateLunchCardForEmployee) navigationAction).companyId;
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            // The employee and vendor branches differ only in the action id, and both pass
            // companyId as the single argument.
            MessageUtils.navigateWithArg("companyId", companyId, navController, R.id.action_scanQrFragment_to_activateLunchCardForEmployeeFragment, null);
        } else if (navigationAction instanceof NavigationAction.ActivateLunchCardForVendor) {
            NavController navController = scanQrFragment.getNavController();
            String companyId = ((NavigationAction.ActivateLunchCardForVendor) navigationAction).companyId;
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            Intrinsics.checkNotNullParameter(companyId, "companyId");
            MessageUtils.navigateWithArg("companyId", companyId, navController, R.id.action_scanQrFragment_to_activateLunchCardForVendorFragment, null);
        } else if (navigationAction instanceof NavigationAction.ShowQr) {
            NavigationAction.ShowQr showQr = (NavigationAction.ShowQr) navigationAction;
            // The six ShowQr fields go to the constructor in this order, so the order must follow
            // the constructor's parameter order.
            EmployeeConfirmationData employeeConfirmationData = new EmployeeConfirmationData(showQr.payerUid, showQr.amount, showQr.performedAt, showQr.companyId, showQr.lunchCardId, showQr.reference);
            // Hand the confirmation data back to the previous destination
            SavedStateHandle savedStateHandle = (SavedStateHandle) scanQrFragment.savedStateHandle.getValue();
            // When there is no handle, the data is dropped but navigateUp below still runs.
            if (savedStateHandle != null) {
                // The previous destination must read this same key to get the data.
                savedStateHandle.set("EMPLOYEE_CONFIRMATION_DATA", employeeConfirmationData);
            }
            scanQrFragment.getNavController().navigateUp();
        } else if (navigationAction instanceof NavigationAction.ShowError) {
            // ShowError and Unsupported both show the same invalid QR toast.
            scanQrFragment.showInvalidQrToast();
        } else if (navigationAction instanceof NavigationAction.Back) {
            // Back shows the expired lunch card message and stays on this screen. No navigation
            // happens in this branch.
            scanQrFragment.hideLoading();
            Context requireContext2 = scanQrFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            String string2 = scanQrFragment.getString(R.string.lunch_card_expired);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.lunch_card_expired)");
            AppExtensionsKt.showToast(requireContext2, string2, Toast.LENGTH_LONG);
        } else if (navigationAction instanceof NavigationAction.Unsupported) {
            scanQrFragment.showInvalidQrToast();
        }
    }
}
