/*
 * Starts keyboard height tracking on the popup's resize container, then shows the popup at offset
 * 0,0 over its root view unless it is already showing.
 */
package app.core.prefs;

import android.view.View;

/**
 * Подключить отслеживание высоты клавиатуры и показать окно
 */
public final class ShowPopupRunnable implements Runnable {

    public final KeyboardPopup popup;


    public ShowPopupRunnable(KeyboardPopup popup) {
        this.popup = popup;
    }


    @Override
    public final void run() {
        popup.resizeContainer.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(popup));

        if (!popup.isShowing()) {
            View anchor = popup.rootView;

            // Without a window token the anchor is not attached to a window yet, so showing is
            // skipped.
            if (anchor != null && anchor.getWindowToken() != null) {
                popup.showAtLocation(popup.rootView, 0, 0, 0);
            }
        }
    }
}
