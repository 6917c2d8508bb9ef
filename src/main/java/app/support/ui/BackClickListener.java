/*
 * Navigates up from the video session fragment it was built with. On each click it looks up that
 * fragment's NavController and calls navigateUp on it.
 */
package app.support.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telrobex.android.feature_support.ui.VideoSessionFragment;

public final class BackClickListener implements View.OnClickListener {
    public final VideoSessionFragment fragment;

    @Override
    public final void onClick(View obj) {
        VideoSessionFragment fragment = this.fragment;
        // The lookup happens at click time, so the fragment must already be inside a navigation
        // host when the click arrives.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }

    public BackClickListener(VideoSessionFragment fragment) {
        this.fragment = fragment;
    }
}
