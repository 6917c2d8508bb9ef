/*
 * Gives the insufficient wallet balance dialog a Hilt fragment component, built on first request,
 * and makes its context and inflater resolve through it. Each attach callback builds the wrapper
 * and then injects, and the injected flag stops a second injection. The casts require the concrete
 * subclass to be InsufficientWalletBalanceDialogFragment and the component to implement
 * WalletBalanceInjector.
 */
package app.scan.state2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogFragment;


import androidx.lifecycle.ViewModelProvider;

import app.ui.base.UserNavFragment;
import app.util.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/* Hilt base: creates the component lazily and injects the dialog on attach. */
public abstract class HiltWalletBalanceDialogFragment extends UserNavFragment implements GeneratedComponentManager {

    /**
     * Built at most once from the base context and kept, so getContext keeps returning the same
     * wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that a thread that skips the lock still sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so a failing inject is not tried again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for the fast path and again inside it, so only one manager
        // is ever assigned.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((WalletBalanceInjector) generatedComponent()).inject((InsufficientWalletBalanceDialogFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while neither a base context nor a wrapper exists. After that the kept wrapper
        // is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // CoroutineUtils.getFragmentFactory takes the framework default, and its result becomes
        // this dialog's default view model factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available to
        // ensureContextWrapper.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching. Reattaching to a
        // different activity fails before a second injection.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
