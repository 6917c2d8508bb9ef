/*
 * Injection entry point: the daily transaction fragment's generated component is cast to this
 * interface to inject the fragment's fields.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;

public interface DailyTransactionInjector {
    void inject(DailyTransactionFragment fragment);
}
