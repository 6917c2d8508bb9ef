/*
 * Forwards a click on a transaction-history group row to the owning view holder's onClick
 * callback. It passes the row's binding adapter position as read at click time, not a position
 * captured when the row was bound.
 */
package app.vendor.home.ui.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TransactionHistoryGroupViewHolder owner;

    public ItemClickListener(TransactionHistoryGroupViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        TransactionHistoryGroupViewHolder viewHolder = this.owner;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        viewHolder.getOnClick().invoke(viewHolder.getBindingAdapterPosition());
    }
}
