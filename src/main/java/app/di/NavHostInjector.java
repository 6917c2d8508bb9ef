/*
 * The activity component implements this so ActivityInjectionListener can inject NavHostActivity's
 * fields.
 */
package app.di;

import com.telrobex.android.NavHostActivity;

public interface NavHostInjector {
        void inject(NavHostActivity activity);
}
