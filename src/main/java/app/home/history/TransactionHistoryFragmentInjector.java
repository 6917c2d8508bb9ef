/*
 * Declares the injection call that TransactionHistoryFragmentBase makes on its Hilt component.
 */
package app.home.history;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;

public interface TransactionHistoryFragmentInjector {
    public void inject(EmployeeTransactionHistoryFragment fragment);
}
