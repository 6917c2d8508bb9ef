/*
 * Provides the Hilt setup behind HomeFragment. onAttach wraps the base context and injects the
 * fragment a single time, using the component from a FragmentComponentManager that is built on
 * first request and cast to HomeFragmentInjector. getContext returns that wrapper and builds it on
 * demand, and onGetLayoutInflater wraps the inflater in the same way. The default view model
 * factory is passed through CoroutineUtils.getFragmentFactory.
 */
package app.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_home.ui.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A fragment that inherits from this class will inherit Hilt injection.
 */
public abstract class HomeFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    /**
     * A plain boolean per instance, set just before the inject call.
     */
    public boolean injected = false;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        CoroutineUtils.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ==
                activity, "onAttach called multiple times with different Context! Hilt Fragments " +
                "should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Builds the wrapper on demand, for a call that comes after a base context exists but
        // before onAttach has created the wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager instance.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
            superLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both callers reach this only once a base context is set: onAttach after
            // super.onAttach, and getContext when super.getContext() is non-null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }
}
