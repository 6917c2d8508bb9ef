/*
 * Injection contract that InjectableFragment calls once per instance through the fragment
 * component.
 */
package activate.lunchcard.observers;

import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorFragment;

public interface FragmentInjector {
    void inject(ActivateLunchCardForVendorFragment activateLunchCardForVendorFragment);
}
