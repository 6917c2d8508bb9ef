/*
 * Handles a tab click by reporting index 0 to the view holder's onTabSelected callback, then
 * rebinding the holder's selection to 0.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

public final class SecondTabClickListener implements View.OnClickListener {

    public final TabViewHolder viewHolder;

    public SecondTabClickListener(TabViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TabViewHolder holder = this.viewHolder;
        holder.onTabSelected.invoke(0);
        holder.bindSelection(0);
    }
}
