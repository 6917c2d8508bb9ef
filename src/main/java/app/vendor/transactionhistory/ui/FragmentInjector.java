/*
 * Injection entry point reached by casting HiltTransactionHistoryFragment's generated component.
 */
package app.vendor.transactionhistory.ui;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public interface FragmentInjector {
   void inject(TransactionHistoryFragment fragment);
}
