/*
 * Forwards a view click to a Callback together with the position fixed when the listener was
 * built.
 */
package app.ui.listeners.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final Callback callback;
    /**
     * This position is captured at construction and does not follow the item if its row later
     * moves.
     */
    public final int position;

    public ItemClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
