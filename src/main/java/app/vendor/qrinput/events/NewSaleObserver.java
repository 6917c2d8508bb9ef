/*
 * Starts a new sale on the fragment's view model each time the observed flag is emitted as true;
 * false does nothing.
 */
package app.vendor.qrinput.events;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NewSaleObserver implements Observer {
    public final VendorCreateQrInputFragment $fragment;

    public NewSaleObserver(VendorCreateQrInputFragment vendorCreateQrInputFragment) {
        this.$fragment = vendorCreateQrInputFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VendorCreateQrInputFragment vendorCreateQrInputFragment = this.$fragment;
        // A value that is not a Boolean fails this cast.
        Boolean bool = (Boolean) obj;
        int i = VendorCreateQrInputFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(vendorCreateQrInputFragment, "this$0");
        // A null flag fails this check before it could be unboxed.
        Intrinsics.checkNotNullExpressionValue(bool, "isNewSale");
        if (bool.booleanValue()) {
            vendorCreateQrInputFragment.getViewModel().startNewSale();
        }
    }
}
