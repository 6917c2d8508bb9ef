/*
 * Turns each ShowQrAction into navigation or a UI change on the fragment. The actions are: close
 * to home, pop back to the input screen with a new-sale flag, deep-link to the scan screen, show
 * the success card and start ShowQrTimer, navigate up, or open the receipt slip with its state in
 * a bundle. An action matching none of these types, null included, does nothing.
 */
package app.vendor.showqr;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.vendor.binding.VendorShowQrBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.domain.model.EmployeeConfirmationData;
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageUtils;

import java.io.Serializable;

public final class VendorShowQrStateObserver implements Observer<ShowQrAction> {
    public final VendorShowQrFragment fragment;

    public VendorShowQrStateObserver(VendorShowQrFragment vendorShowQrFragment) {
        this.fragment = vendorShowQrFragment;
    }

    @Override
    public final void onChanged(ShowQrAction showQrAction) {
        Bundle bundle;
        VendorShowQrFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (showQrAction instanceof ShowQrAction.CloseAction) {
            this$0.navigateToHome();
        } else if (showQrAction instanceof ShowQrAction.NavigateToCreateQrInputScreen) {
            boolean isNewSale = ((ShowQrAction.NavigateToCreateQrInputScreen) showQrAction).isNewSale();
            // The previous entry is the screen being returned to; it receives IS_NEW_SALE through
            // its saved state handle.
            NavBackStackEntry currentBackStackEntry = this$0.getNavController().getPreviousBackStackEntry();
            // With no previous back stack entry, the flag is not stored, but the pop below still
            // happens.
            SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
            if (savedStateHandle != null) {
                savedStateHandle.set("IS_NEW_SALE", Boolean.valueOf(isNewSale));
            }
            // The pop comes after the flag is set, so the value is already present when the
            // previous screen resumes.
            this$0.getNavController().popBackStack();
        } else if (showQrAction instanceof ShowQrAction.BackAction) {
            // Fade in and out animation options for the deep-link navigation below.
            NavOptions.Builder builder = MessageUtils.newFadeBuilder();
            NavOptions build = builder.build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().fadeInOutAnim(…ot(navController).build()");
            // Navigates by deep-link URI rather than by destination id.
            AppExtensionsKt.navigateDeepLink(this$0.getNavController(), TextUtilsKt.toUri("mula://scanQrFragment"), build);
        } else if (showQrAction instanceof ShowQrAction.ShowPaymentSuccessCard) {
            EmployeeConfirmationData data = ((ShowQrAction.ShowPaymentSuccessCard) showQrAction).getData();
            VendorShowQrBinding vendorShowQrBinding = this$0.binding;
            if (vendorShowQrBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View cardView = vendorShowQrBinding.paymentSuccessfulCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.paymentSuccessfulCard");
            // The card is made visible first; ShowQrTimer is then given the fragment and the
            // confirmation data.
            cardView.setVisibility(View.VISIBLE);
            new ShowQrTimer(this$0, data).start();
        } else if (showQrAction instanceof ShowQrAction.DismissAction) {
            this$0.getNavController().navigateUp();
        } else if (showQrAction instanceof ShowQrAction.NavigateToReceiptSlipScreen) {
            ReceiptSlipViewState receiptSlip = ((ShowQrAction.NavigateToReceiptSlipScreen) showQrAction).getReceiptSlipViewState();
            NavController navController = this$0.getNavController();
            Intrinsics.checkNotNullParameter(receiptSlip, "receiptSlip");
            Intrinsics.checkNotNullParameter(receiptSlip, "receiptSlip");
            Bundle bundle2 = new Bundle();
            // The check is made on the class, so every call takes the same branch. Parcelable is
            // tried first, so a type implementing both interfaces goes in as Parcelable, and a
            // type implementing neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReceiptSlipViewState.class)) {
                bundle2.putParcelable("receiptSlip", receiptSlip);
                bundle = bundle2;
            } else if (Serializable.class.isAssignableFrom(ReceiptSlipViewState.class)) {
                bundle2.putSerializable("receiptSlip", (Serializable) (Object) receiptSlip);
                bundle = bundle2;
            } else {
                throw new UnsupportedOperationException(ReceiptSlipViewState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Navigates through the action id with the "receiptSlip" bundle and no extra
            // NavOptions.
            navController.navigate(R.id.action_vendorShowQrFragment_to_receiptSlipFragment, bundle, (NavOptions) null);
        }
    }
}
