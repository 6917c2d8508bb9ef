/*
 * Click listener that passes each click to a callback, together with a list position fixed at
 * construction.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public final ItemClickCallback callback;
    /**
     * This value is captured once, so if the item later moves, clicks still report it.
     */
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int pos) {
        this.callback = callback;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }
}
