/*
 * Estimates the soft keyboard's height on every global layout pass of the popup's resize container
 * and tells the popup's height listeners when it changes. The height is the display height plus
 * any top-edge cutout height minus the bottom of the window's visible frame. The last result is
 * kept in the popup's softInputHeight, so repeated passes with the same height notify no one.
 */
package app.core.prefs;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import java.util.List;

/**
 * Слушатель раскладки для отслеживания высоты клавиатуры
 */
public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardPopup popup;


    public KeyboardHeightListener(KeyboardPopup popup) {
        this.popup = popup;
    }


    @Override
    public final void onGlobalLayout() {

        Point point = new Point();
        popup.activity.getWindowManager().getDefaultDisplay().getSize(point);
        Rect rect = new Rect();
        popup.resizeContainer.getWindowVisibleDisplayFrame(rect);
        int n = popup.activity.getResources().getConfiguration().orientation;
        int n3 = point.y;

        View view = popup.activity.getWindow().getDecorView();
        int n2 = 0;

        if (view != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            WindowInsets windowInsets = view.getRootWindowInsets();

            if (windowInsets != null && sdkInt >= 28) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                if (displayCutout != null) {
                    List<Rect> boundingRects = displayCutout.getBoundingRects();

                    // Учитываем высоту вырезов дисплея, примыкающих к верхнему краю
                    for (Rect rect1 : boundingRects) {
                        int top = rect1.top;

                        // Only cutouts starting at the top edge add their height; the others are
                        // ignored.
                        if (top == 0) {
                            n2 += rect1.bottom - top;
                        }
                    }
                }
            }
        }

        // Example: display height 2000, a top cutout spanning 0 to 80 and a visible frame ending
        // at 1300 give 2000 + 80 - 1300 = 780.
        int n5 = n3 + n2 - rect.bottom;
        int n6 = popup.softInputHeight;

        if (n5 != n6) {

            for (KeyboardPopup.KeyboardHeightListener heightListener : popup.listeners) {
                heightListener.onHeightChanged(n5);
            }
        }

        popup.softInputHeight = n5;
    }
}
