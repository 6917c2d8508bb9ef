/*
 * Handles a tab click by reporting index 1 to the view holder's onTabSelected callback, then
 * rebinding the holder's selection.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

public final class FirstTabClickListener implements View.OnClickListener {

    public final TabViewHolder viewHolder;

    public FirstTabClickListener(TabViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TabViewHolder holder = this.viewHolder;
        // The callback is told first, and then the holder rebinds its own selection to the same
        // index.
        holder.onTabSelected.invoke(1);
        holder.bindSelection(1);
    }
}
