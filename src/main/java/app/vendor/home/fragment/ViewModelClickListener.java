/*
 * Click listener that pops the navigation back stack of the target fragment, reached through its
 * BaseFragment getNavController, so the click leaves the current destination.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;

import app.ui.base.BaseFragment;

public final class ViewModelClickListener implements android.view.View.OnClickListener{
    public final VendorHomeFragment target;

    public ViewModelClickListener(VendorHomeFragment target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onClick(android.view.View arg0) {
        BaseFragment fragment = target;
        fragment.getNavController().popBackStack();
    }
}
