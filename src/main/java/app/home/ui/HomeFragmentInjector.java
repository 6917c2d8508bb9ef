/*
 * Declares the injection entry point that HomeFragmentBase casts its component to and calls.
 */
package app.home.ui;

import com.telrobex.android.feature_home.ui.HomeFragment;

public interface HomeFragmentInjector {
    public void inject(HomeFragment fragment);
}
