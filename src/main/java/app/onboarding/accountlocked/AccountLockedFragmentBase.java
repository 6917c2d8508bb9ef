/*
 * Supplies the dependency-injection plumbing for the account-locked dialog. It lazily builds one
 * FragmentComponentManager per instance, wraps the fragment's context and layout inflater through
 * it, and injects the concrete AccountLockedDialogFragment the first time it is attached. Both
 * onAttach overloads create the context wrapper and then call inject, so one attach can reach
 * inject twice; the injected flag makes the second call do nothing. inject reads the component
 * through generatedComponent, which builds the manager at most once even with concurrent callers.
 */
package app.onboarding.accountlocked;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.UserNavFragment;

public abstract class AccountLockedFragmentBase extends UserNavFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once and then kept, even after detach, so getContext can still return it after the
     * host context is gone.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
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
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // existing wrapper leads back to this same activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.createContextWrapper();
        this.inject();
    }

    /**
     * The flag is set before the component call. The concrete class must be
     * AccountLockedDialogFragment and the component must implement AccountLockedFragmentInjector,
     * or one of the casts throws.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AccountLockedFragmentInjector) this.generatedComponent()).inject((AccountLockedDialogFragment) this);
        }
    }
}
