/*
 * Hilt base class that lazily builds a FragmentComponentManager, wraps the host context and
 * inflater in component-aware wrappers, and injects the fragment once on attach. Both onAttach
 * overloads funnel into initContextWrapper then injectIfNeeded, so the wrapper exists before
 * injection.
 */
package app.profile.change_mobile.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

// Hilt base for ChangeMobileEnterCurrentNumberFragment: wraps the context and injects on first attach
public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built lazily from the host context; stays null until the fragment first has a context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile with the double-checked lock in generatedComponent(), so another thread never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs once even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before inject, so a re-entrant call cannot inject twice; the casts require
     * this instance to be a ChangeMobileEnterCurrentNumberFragment or a ClassCastException
     * follows.
     */
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((EnterCurrentNumberVisitor) generatedComponent()).inject((ChangeMobileEnterCurrentNumberFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned instead of wrapping a missing context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so super.getContext() is non-null when the wrapper is created.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component-aware context, not the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A wrapper built for another activity means the fragment was reattached elsewhere, which
        // fails the check below.
        if (contextWrapper2 != null && FragmentComponentManager.findActivity(contextWrapper2) != activity) {
            z = false;
        }
        CoroutineUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
