/*
 * Bridges a view click to the month selector view holder's onClick callback, so the holder decides
 * what the click does.
 */
package app.vendor.transactionhistory.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final MonthSelectorViewHolder viewHolder;

    public ActionClickListener(MonthSelectorViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MonthSelectorViewHolder holder = this.viewHolder;
        holder.onClick.invoke();
    }
}
