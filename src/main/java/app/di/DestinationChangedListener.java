/*
 * Updates the bottom bar, the Mira button and AppSettings.isNewUser on each navigation change.
 * Top-level destinations show the button and show the bar in portrait only. Support, when it is
 * listed as top-level, hides the button and shows the bar only if the previous back-stack entry is
 * top-level. Every other destination hides both and sets isNewUser to true.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.norrozo.AppSettings;

import com.telrobex.android.NavHostActivity;
import com.telrobex.android.R;
import com.telrobex.android.library_base.customview.MovableFloatingActionButton;

import java.util.List;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final NavHostActivity activity;

    public DestinationChangedListener(NavHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        NavHostActivity navActivity = this.activity;
        List<Integer> tdList = NavHostActivity.TOP_LEVEL_DESTINATIONS;
        List<Integer> topLevelDestinations = NavHostActivity.TOP_LEVEL_DESTINATIONS;
        if (topLevelDestinations.contains(navDestination.getId())) {
            // Support hides the Mira button (8 is View.GONE); isNewUser is set true when the bar
            // is shown and false when it is hidden.
            if (navDestination.getId() == R.id.supportFragment) {
                ((MovableFloatingActionButton) navActivity.findViewById(R.id.fabMiraButton)).setVisibility(8);
                // Show the bottom bar only when support was opened from a top-level destination
                NavBackStackEntry backStackEntry = navActivity.getNavController().getPreviousBackStackEntry();
                // With no previous entry, for example when support is the start destination,
                // control falls through to the hidden-bar case.
                if (backStackEntry != null) {
                    NavDestination parentDestination = backStackEntry.getDestination();
                    if (parentDestination != null && topLevelDestinations.contains(parentDestination.getId())) {
                        AppSettings.isNewUser = true;
                        navActivity.setBottomBarVisible(true);
                        return;
                    }
                }
                AppSettings.isNewUser = false;
                navActivity.setBottomBarVisible(false);
                return;
            }
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and isLandscape ^ true negates
            // it, so the bar shows only in portrait; the button becomes visible (0 is
            // View.VISIBLE).
            boolean isLandscape = navActivity.getResources().getConfiguration().orientation == 2;
            navActivity.setBottomBarVisible(isLandscape ^ true);
            ((MovableFloatingActionButton) navActivity.findViewById(R.id.fabMiraButton)).setVisibility(0);
            // This path leaves isNewUser unchanged from whatever an earlier destination set.
            return;
        }
        AppSettings.isNewUser = true;
        navActivity.setBottomBarVisible(false);
        ((MovableFloatingActionButton) navActivity.findViewById(R.id.fabMiraButton)).setVisibility(8);
    }
}
