/*
 * Click handler bound to one row of a TransactionAdapter; it forwards that row's transaction to
 * the adapter's onTransactionClicked callback.
 */
package app.budgeting.landing;

import android.view.View;

public final class ExpenseItemClickListener implements View.OnClickListener {
    public final int index;
    public final TransactionAdapter owner;

    public ExpenseItemClickListener(TransactionAdapter transactionAdapter, int i) {
        this.owner = transactionAdapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        TransactionAdapter transactionAdapter = this.owner;
        int i = this.index;
        // The item is looked up at click time, so the stored index must still fall inside
        // getData().
        transactionAdapter.onTransactionClicked.invoke(transactionAdapter.getData().get(i));
    }
}
