/*
 * Click listener for a row of the month selector list that reports the clicked row's position to
 * the supplied callback.
 */
package app.vendor.home.monthselector;

import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.feature_vendor_home.ui.month_selector.MonthSelectorBottomSheetDialog;

public final class MonthSelectorItemClickListener implements android.view.View.OnClickListener{
    public final kotlin.jvm.functions.Function1 callback;
    public final MonthSelectorBottomSheetDialog.ItemViewHolder holder;

    public MonthSelectorItemClickListener(kotlin.jvm.functions.Function1 callback, MonthSelectorBottomSheetDialog.ItemViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }
    @java.lang.Override()
    public final void onClick(android.view.View arg0) {
        kotlin.jvm.functions.Function1 onClick = callback;
        RecyclerView.ViewHolder viewHolder = holder;
        // The position is read at click time, so it follows later moves in the adapter; if the
        // holder is no longer bound it is RecyclerView.NO_POSITION, which the callback gets as is.
        onClick.invoke(viewHolder.getBindingAdapterPosition());
    }
}
