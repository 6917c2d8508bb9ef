/*
 * Reacts to QrInputAction values by navigating: a reset goes up one destination, and a set-amount
 * action opens the show-QR destination with the amount as an argument. Values of neither subtype,
 * null included, are ignored.
 */
package app.vendor.qrinput.events;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputFragment;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.util.MessageUtils;

public final class AmountStateObserver implements Observer {
    public final VendorCreateQrInputFragment $fragment;

    public AmountStateObserver(VendorCreateQrInputFragment vendorCreateQrInputFragment) {
        this.$fragment = vendorCreateQrInputFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.$fragment;
        // A value that is not a QrInputAction fails this cast.
        QrInputAction qrInputAction = (QrInputAction) obj;
        int i = VendorCreateQrInputFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        if (qrInputAction instanceof QrInputAction.ResetAction) {
            baseFragment.getNavController().navigateUp();
        } else if (qrInputAction instanceof QrInputAction.SetAmountAction) {
            String amount = ((QrInputAction.SetAmountAction) qrInputAction).getAmount();
            NavController navController = baseFragment.getNavController();
            // The amount must be non-null before navigation; a null amount fails here and nothing
            // is navigated.
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(amount, "amount");
            MessageUtils.navigateWithArg("amount", amount, navController, R.id.action_vendorCreateQrInputFragment_to_vendorShowQrFragment, null);
        }
    }
}
