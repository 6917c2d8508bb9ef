/*
 * Click handler for one row of the expense-type list; it passes the row's GetExpenseTypesData to
 * the view holder's onItemSelected callback.
 */
package app.budgeting.landing.types;

import android.view.View;

import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData;

public final class ExpenseTypeClickListener implements View.OnClickListener {
    public final ExpenseTypeAdapter.ExpenseTypeViewHolder holder;
    public final GetExpenseTypesData item;

    public ExpenseTypeClickListener(ExpenseTypeAdapter.ExpenseTypeViewHolder expenseTypeViewHolder, GetExpenseTypesData getExpenseTypesData) {
        this.holder = expenseTypeViewHolder;
        this.item = getExpenseTypesData;
    }

    @Override
    public final void onClick(View view) {
        ExpenseTypeAdapter.ExpenseTypeViewHolder expenseTypeViewHolder = this.holder;
        GetExpenseTypesData getExpenseTypesData = this.item;
        // The item reported is the one captured when the listener was built, not one looked up
        // from the adapter at click time.
        expenseTypeViewHolder.onItemSelected.invoke(getExpenseTypesData);
    }
}
