/*
 * Gives the consent-change success screen its Hilt injection. The first attach wraps the host
 * context, builds a single FragmentComponentManager on demand, and injects the concrete
 * ConsentChangeSuccessFragment through ConsentChangeSuccessInjector. From then on, getContext
 * returns the wrapped context and the layout inflater is built from one, so views and lookups
 * resolve through the fragment's component. The ViewModel factory inherited from BaseFragment is
 * passed to CoroutineUtils as a delegate. componentContext, componentManager and injected are each
 * set once and reused, and both onAttach overloads build the wrapper before injecting.
 */
package app.terms.consent.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltConsentChangeSuccessFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created only on the first call, from whatever host context super returns at
     * that moment; later calls keep that first wrapper.
     */
    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    /**
     * Setting injected before the component call makes a second attach callback skip injection.
     * The two casts require a component implementing ConsentChangeSuccessInjector and an instance
     * that is a ConsentChangeSuccessFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ConsentChangeSuccessInjector) generatedComponent()).inject((ConsentChangeSuccessFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, with the volatile field, creates exactly one FragmentComponentManager
        // even if generatedComponent() is called from several threads.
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
        // Null is returned only while there is neither a host context nor a wrapper.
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
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
