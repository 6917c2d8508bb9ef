/*
 * Decides on every global layout pass whether the soft keyboard is up. It compares the window's
 * visible frame with the root view's height and stores the answer in the view model's
 * isKeyboardShown value.
 */
package app.budgeting.landing;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final BudgetingLandingFragment fragment;

    public KeyboardVisibilityListener(View rootView, BudgetingLandingFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        // The keyboard counts as shown when it hides more than 15% of the screen height
        if (height - rect.bottom > height * 0.15) {
            // The value is only flipped from an explicit FALSE or TRUE. A null starting value is
            // never changed here, and repeated layout passes post no duplicate values.
            if (Intrinsics.areEqual(fragment.getViewModel().isKeyboardShown.getValue(), Boolean.FALSE)) {
                fragment.getViewModel().isKeyboardShown.setValue(Boolean.TRUE);
            }
        } else if (Intrinsics.areEqual(fragment.getViewModel().isKeyboardShown.getValue(), Boolean.TRUE)) {
            fragment.getViewModel().isKeyboardShown.setValue(Boolean.FALSE);
        }
    }
}
