/*
 * Hilt-style base for the consent detail fragment that sets up its dependency component and
 * context wrapper and injects the fragment once. Either onAttach overload first makes sure the
 * context wrapper exists and then calls inject. The component manager is created lazily and shared
 * behind a lock, and getContext and the layout inflater both hand out contexts wrapped around this
 * fragment.
 */
package app.terms.consent.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

public abstract class ConsentDetailFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag makes sure the component injects the
     * fragment only on the first call.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once, and from the superclass context, so later calls keep the same
            // wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Before the fragment is attached, and before any wrapper exists, the fragment has no
        // context and this returns null instead of building a wrapper around nothing.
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
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt over a wrapped context, so views inflated for this fragment
        // resolve through the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = false;
        // On a first attach the wrapper is null and the check passes. On a later attach it passes
        // only if the wrapper's activity is the same activity instance, otherwise checkState gets
        // false along with the message.
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            z = true;
        }
        CoroutineUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the component is asked to inject, so a second call made
            // during injection does not inject again.
            this.injected = true;
            ((ConsentDetailFragmentInjector) generatedComponent()).inject((ConsentDetailFragment) this);
        }
    }
}
