/*
 * Forwards each value a LiveData emits to the fragment's error handling: the value is cast to
 * Exception and passed to handleError, which is reached through the BaseFragment type.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;

import app.ui.base.BaseFragment;

public final class ErrorObserver implements androidx.lifecycle.Observer{
    public final VendorHomeFragment target;

    public ErrorObserver(VendorHomeFragment target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onChanged(java.lang.Object arg0) {
        BaseFragment fragment = target;
        java.lang.Exception exception = (java.lang.Exception) arg0;
        fragment.handleError(exception);
    }
}
