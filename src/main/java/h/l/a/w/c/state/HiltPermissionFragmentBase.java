/*
 * Gives the permission fragment a Hilt-aware context and injects it once from a lazily created
 * FragmentComponentManager. Both onAttach overloads build the context wrapper and then call
 * injectIfNeeded. injectIfNeeded gets the component from generatedComponent, which creates the
 * manager once under a lock. getContext and onGetLayoutInflater hand out wrapped contexts tied to
 * this fragment's component.
 */
package h.l.a.w.c.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_onboarding.ui.permission.PermissionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

public abstract class HiltPermissionFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built from the host context on first need and reused afterwards, so every getContext call
     * returns the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Null only while neither a host context nor a wrapper exists; an existing wrapper is
        // returned even if the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed, together with this fragment, to
        // CoroutineUtils.getFragmentFactory, which produces the default factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps a new component-aware context around the superclass inflater on each call.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach or when the wrapper's activity is the one being attached; a
        // different activity means this instance was kept past its host.
        CoroutineUtils.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The component must implement PermissionFragmentInjector and this object must be a
            // PermissionFragment, or the casts throw ClassCastException.
            injected = true;
            ((PermissionFragmentInjector) this.generatedComponent()).inject((PermissionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the second check stops two threads that both saw null from
            // each creating a manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
