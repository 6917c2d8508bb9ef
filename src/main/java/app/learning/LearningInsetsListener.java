/*
 * Window-insets listener for LearningFragment. It posts the top system-window inset to the view
 * model's loadingState, which LearningBindingImpl applies as the top margin of the page container;
 * the insets are returned unchanged.
 */
package app.learning;

import android.view.View;
import android.view.WindowInsets;

import com.telrobex.android.feature_learning.ui.LearningFragment;

public final class LearningInsetsListener implements View.OnApplyWindowInsetsListener {
    public final LearningFragment fragment;

    public LearningInsetsListener(LearningFragment learningFragment) {
        this.fragment = learningFragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        LearningFragment fragment = this.fragment;
        // The top inset is only applied outside landscape orientation
        if (fragment.getResources().getConfiguration().orientation != 2) {
            // Example: a top inset of 63 px becomes a 63 px top margin on the container once
            // observers receive the posted value.
            fragment.getViewModel().loadingState.postValue(windowInsets.getSystemWindowInsetTop());
        } else {
            fragment.getViewModel().loadingState.postValue(0);
        }
        return windowInsets;
    }
}
