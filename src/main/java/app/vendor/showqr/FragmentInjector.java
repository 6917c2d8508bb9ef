/*
 * Injection entry point: the Hilt component is cast to it to fill a VendorShowQrFragment's fields.
 */
package app.vendor.showqr;

import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;

public interface FragmentInjector {
	void inject(VendorShowQrFragment vendorShowQrFragment);
}
