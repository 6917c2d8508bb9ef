/*
 * Click listener that opens the transaction history of the target fragment with a true flag; its
 * twin, ToggleOffClickListener, passes false.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;

public final class ToggleOnClickListener implements android.view.View.OnClickListener{
    public final VendorHomeFragment target;

    public ToggleOnClickListener(VendorHomeFragment target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onClick(android.view.View arg0) {
        VendorHomeFragment fragment = target;
        fragment.openTransactionHistory(true);
    }
}
