/*
 * Sets up Hilt injection for ChangePasswordFragment. On attach, it wraps the host context, builds
 * a FragmentComponentManager on first use, and injects through ChangePasswordFragmentInjector.
 * Context requests and layout inflation receive wrapped contexts tied to the fragment's component.
 * On each attach, createContextWrapper comes before inject. The Activity overload also rejects
 * reattaching an already wrapped instance to a different activity.
 */
package app.more.securitysettings.changepassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

public abstract class ChangePasswordFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach and never cleared, which lets getContext keep answering after
     * the host context disappears.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked lock below publishes a complete manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stays true after the first injection, so later attach calls, from either overload, skip
     * injecting.
     */
    public boolean injected = false;

    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a re-entrant call during injection does not inject a second
            // time.
            this.injected = true;
            ((ChangePasswordFragmentInjector) generatedComponent()).inject((ChangePasswordFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Re-checking under the lock keeps two racing threads from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null comes back only if there is neither a host context nor an earlier wrapper. An
        // existing wrapper is returned even when the host context is null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained by default go through whatever CoroutineUtils.getFragmentFactory
        // builds around the framework's factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context in a new wrapper instead of reusing
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach since no wrapper exists. A later attach fails with the
        // message if the existing wrapper's activity is not the one now given.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
