/*
 * Forwards a view click to a ClickCallback, together with the position given at construction
 * rather than one looked up when the click happens.
 */
package app.more.clicks;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ItemClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View tappedClickableView);
    }

}
