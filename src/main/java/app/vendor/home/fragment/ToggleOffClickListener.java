/*
 * Click listener that opens the transaction history of the target fragment with a false flag; its
 * twin, ToggleOnClickListener, passes true.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;

public final class ToggleOffClickListener implements android.view.View.OnClickListener{
    public final VendorHomeFragment target;

    public ToggleOffClickListener(VendorHomeFragment target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onClick(android.view.View arg0) {
        VendorHomeFragment fragment = target;
        fragment.openTransactionHistory(false);
    }
}
