/*
 * Injection entry point: the request-statement fragment's generated component is cast to this
 * interface to inject the fragment's fields.
 */
package app.vendor.home.ui.requeststatement.listeners;

import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment;

public interface RequestStatementInjector {
    void inject(RequestStatementFragment fragment);
}
