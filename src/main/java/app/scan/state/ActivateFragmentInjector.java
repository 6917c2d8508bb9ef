/*
 * Injection entry point that the activation base fragment casts its component to when it fills the
 * fragment's fields.
 */
package app.scan.state;

import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeFragment;

public interface ActivateFragmentInjector {
    void inject(ActivateLunchCardForEmployeeFragment fragment);
}
