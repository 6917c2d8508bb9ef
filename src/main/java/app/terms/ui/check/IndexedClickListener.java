/*
 * View click listener bound to a fixed index, which forwards each click to a handler along with
 * that index and the clicked view.
 */
package app.terms.ui.check;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is created, so the handler gets this value even if the item has
     * moved since.
     */
    public final int position;
    public final ItemClickHandler handler;

    public interface ItemClickHandler {
        void onItemClick(int i, View view);
    }

    public IndexedClickListener(ItemClickHandler itemClickHandler, int i) {
        this.handler = itemClickHandler;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ItemClickHandler itemClickHandler = this.handler;
        // The index is passed first and the view second, matching the order in onItemClick.
        itemClickHandler.onItemClick(this.position, view);
    }
}
