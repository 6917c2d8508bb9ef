/*
 * Entry point that the generated component is cast to for injecting VendorCreateQrInputFragment.
 */
package app.vendor.qrinput.events;

import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputFragment;

public interface CreateQrInputComponent {
    void inject(VendorCreateQrInputFragment vendorCreateQrInputFragment);
}
