/*
 * Declares the one injection method the scan fragment's component must provide.
 */
package app.scan.navigation;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;

public interface ScanQrFragmentInjector {
    void inject(ScanQrFragment scanQrFragment);
}
