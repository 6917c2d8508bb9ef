/*
 * Injects the activity's fields the first time its context becomes available, by casting its
 * generated component to NavHostInjector and passing the activity in as a NavHostActivity.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telrobex.android.NavHostActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity nhActivity) {
        this.activity = nhActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity navActivity = this.activity;
        // The flag is set before inject runs, so any later context callback skips injection.
        if (!navActivity.injected) {
            navActivity.injected = true;
            ((NavHostInjector) navActivity.generatedComponent()).inject((NavHostActivity) navActivity);
        }
    }
}
