/*
 * One static, stateless instance serves any bottom navigation bar that registers it, and its empty
 * handler absorbs reselection of the current item.
 */
package app.di;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public static final BottomNavListener instance;

    static {
        instance = new BottomNavListener();
    }

    @Override
    public final void onNavigationItemReselected(MenuItem menuItem) {
        // Reselecting the current item does nothing
    }
}
