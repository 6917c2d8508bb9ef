/*
 * Pushes each emitted list of expense types into the bottom sheet's adapter.
 */
package app.budgeting.landing.types;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ExpenseTypeListObserver implements Observer {
    public final ExpenseTypeBottomSheet sheet;

    public ExpenseTypeListObserver(ExpenseTypeBottomSheet expenseTypeBottomSheet) {
        this.sheet = expenseTypeBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        ExpenseTypeBottomSheet expenseTypeBottomSheet = this.sheet;
        List list = (List) obj;
        int i = ExpenseTypeBottomSheet.DEFAULT_INDEX;
        ExpenseTypeAdapter expenseTypeAdapter = expenseTypeBottomSheet.expenseTypeAdapter;
        if (expenseTypeAdapter != null) {
            // The adapter's list is replaced by the emitted one, and notifyDataSetChanged rebinds
            // every row. The sheet's adapter must exist before the first emission, or the observer
            // throws.
            expenseTypeAdapter.items = list;
            expenseTypeAdapter.notifyDataSetChanged();
            return;
        }
        throw null;
    }
}
