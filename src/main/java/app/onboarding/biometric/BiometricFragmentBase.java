/*
 * Gives the biometric screen its injection setup. It keeps a lazily built
 * FragmentComponentManager, a context wrapper made from the host context, and a wrapped layout
 * inflater, and it injects the concrete BiometricFragment once on attach. Either onAttach overload
 * wraps the context before injecting. This order matters because the wrapper must exist before
 * getContext or the component are used, and the injected flag stops the second overload from
 * injecting again.
 */
package app.onboarding.biometric;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_onboarding.ui.biometric.BiometricFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

public abstract class BiometricFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and never cleared, so it survives detach and keeps getContext
     * returning a value.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check inside the lock ensure only one manager is
        // created when threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor an earlier wrapper; otherwise
        // it builds the wrapper if missing and returns it.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.createContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.createContextWrapper();
        this.inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    public void inject() {
        // The casts require the concrete class to be BiometricFragment and the component to
        // implement BiometricFragmentInjector; the flag is already true by then.
        if (!this.injected) {
            this.injected = true;
            ((BiometricFragmentInjector) this.generatedComponent()).inject((BiometricFragment) this);
        }
    }

}
