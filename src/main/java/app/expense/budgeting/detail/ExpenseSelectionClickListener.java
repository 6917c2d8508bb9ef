/*
 * When a row is clicked, toggles whether one transaction belongs to the owning adapter's item
 * collection. It then tells the row's view holder, via setExpanded, whether the transaction is now
 * in that collection.
 */
package app.expense.budgeting.detail;

import android.view.View;

import app.expense.transaction.ExpenseTransactionItem;

public final class ExpenseSelectionClickListener implements View.OnClickListener {
    public final TransactionListAdapter owner;
    /**
     * Found in contains and remove by equals, so an equal but distinct transaction object counts
     * as the same entry.
     */
    public final ExpenseTransactionItem expenseTransaction;
    /**
     * This holder is cast to TransactionListAdapter.TransactionViewHolder on click, so any other
     * BaseViewHolder there throws a ClassCastException.
     */
    public final BaseViewHolder holder;

    public ExpenseSelectionClickListener(TransactionListAdapter owner, ExpenseTransactionItem expenseTransaction, BaseViewHolder holder) {
        this.owner = owner;
        this.expenseTransaction = expenseTransaction;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Toggle the transaction's selection, then refresh the holder's selected state
        if (owner.getItems().contains(expenseTransaction)) {
            owner.getItems().remove(expenseTransaction);
        } else {
            owner.getItems().add(expenseTransaction);
        }
        ((TransactionListAdapter.TransactionViewHolder) holder).setExpanded(owner.getItems().contains(expenseTransaction));
    }
}
