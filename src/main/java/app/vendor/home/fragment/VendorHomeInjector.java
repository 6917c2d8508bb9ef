/*
 * Component contract that HiltVendorHomeFragment casts its generated component to for injection.
 */
package app.vendor.home.fragment;

public interface VendorHomeInjector {
    public void inject(com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment fragment);
}
