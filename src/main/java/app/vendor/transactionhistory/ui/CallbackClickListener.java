/*
 * Bridges a view click to the total balance view holder's onReturnLunchCardClicked callback,
 * holding no state beyond that holder.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    public final TotalBalanceViewHolder viewHolder;

    public CallbackClickListener(TotalBalanceViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TotalBalanceViewHolder holder = this.viewHolder;
        holder.onReturnLunchCardClicked.invoke();
    }
}
