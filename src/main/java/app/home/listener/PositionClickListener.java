/*
 * Turns a view click into a callback call that also carries the list position given at
 * construction.
 */
package app.home.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ItemClickCallback {

        void onItemClick(int position, View view);

    }

    public final ItemClickCallback callback;
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes the position fixed at construction, not the view's current place in any adapter.
        callback.onItemClick(position, view);
    }

}
