/*
 * Gives the profile settings screen its Hilt injection by hooking into the fragment lifecycle.
 * Each attach calls the superclass first so a host context exists, then wraps that context and
 * injects the concrete fragment through a lazily created component manager. getContext returns the
 * wrapper, inflaters are rebuilt on a wrapped context, and the default ViewModel factory comes
 * from CoroutineUtils.
 */
package h.l.a.v.f.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltProfileSettingsFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wraps the host context so lookups through it reach this fragment's component; created once
     * and never cleared.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so injection runs at most once per instance; the cast fails
            // unless the concrete subclass is ProfileSettingsFragment.
            injected = true;
            ((ProfileSettingsInjector) generatedComponent()).inject((ProfileSettingsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Rechecked under the lock so that concurrent first callers cannot create two
            // managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing one leads back to this same activity,
        // so attaching to a different activity makes the condition false.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
