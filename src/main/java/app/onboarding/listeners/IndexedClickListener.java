/*
 * Lets one callback serve several views. Each listener carries the index it was created with and,
 * on every click, hands that index and the clicked view to the callback.
 */
package app.onboarding.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int index;

    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        callback.onIndexedClick(index, v);
    }

    public interface IndexedClickCallback {
        public void onIndexedClick(int index, View view);
    }
}
