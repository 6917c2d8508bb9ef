/*
 * Gives the terms router screen its Hilt injection. When the fragment attaches, it wraps the host
 * context once, creates its FragmentComponentManager on first use, and injects the concrete
 * TermsRouterFragment through TermsRouterInjector. getContext and onGetLayoutInflater then hand
 * out the wrapped context, so later lookups and inflated views go through the fragment's
 * component. The inherited ViewModel factory is passed to CoroutineUtils as a delegate. The three
 * state fields are set once per fragment, and each onAttach overload builds the wrapper before
 * calling inject.
 */
package app.terms.router;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTermsRouterFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, using the host context super returns at that time;
     * later calls keep the existing one.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    /**
     * injected is set before the component call, so when both attach overloads run only the first
     * injects. The casts require a component implementing TermsRouterInjector and an instance that
     * is a TermsRouterFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TermsRouterInjector) generatedComponent()).inject((TermsRouterFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking gives one FragmentComponentManager per fragment; componentManager must stay volatile for
        // the outer check to be valid.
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
        // This gives null only when both the host context and the wrapper are missing; an existing
        // wrapper is returned even after the host context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return CoroutineUtils.getFragmentFactory(this, delegate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to this same activity.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
