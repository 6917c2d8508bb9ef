/*
 * Rebuilds the activity's bottom navigation every time the observed string changes; the string's
 * value itself is never read.
 */
package app.di;

import androidx.lifecycle.Observer;

import com.telrobex.android.NavHostActivity;

import java.util.List;

public final class ActivityObserver implements Observer<String> {
    public final NavHostActivity activity;

    public ActivityObserver(NavHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String str) {
        NavHostActivity nhActivity = this.activity;
        List<Integer> tdList = NavHostActivity.TOP_LEVEL_DESTINATIONS;
        nhActivity.setupBottomNavigation();
    }
}
