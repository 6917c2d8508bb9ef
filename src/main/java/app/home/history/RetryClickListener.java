/*
 * Forwards each click to the RetryHandler's onItemClicked callback, calling it with no arguments;
 * the clicked view is ignored.
 */
package app.home.history;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final RetryHandler owner;

    public RetryClickListener(RetryHandler retryHandler) {
        this.owner = retryHandler;
    }

    @Override
    public final void onClick(View view) {
        owner.getOnItemClicked().invoke();
    }
}
