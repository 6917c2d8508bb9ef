/*
 * Gives the scan fragment a Hilt fragment component, built on first request, and makes its context
 * and layout inflater resolve through that component. Each attach callback builds the context
 * wrapper from the base context and then runs injection, and the injected flag keeps a second
 * callback from injecting twice. getContext and onGetLayoutInflater both hand out wrapped
 * contexts. Injection casts this to ScanQrFragment and the component to ScanQrFragmentInjector, so
 * the concrete subclass and the component must match both types.
 */
package app.scan.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;


import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/* Hilt base: creates the component lazily and injects the fragment on attach. */
public abstract class HiltScanQrFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Built at most once from the base context and kept after that, so later getContext calls
     * return this same wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile is required for the double-checked creation in generatedComponent() to publish a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only to guard creation of componentManager, not its later use.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set before inject is called, so if inject throws it is not retried on a later attach.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists, and the check inside the lock
        // makes sure racing threads build only one manager.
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
            ((ScanQrFragmentInjector) generatedComponent()).inject((ScanQrFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a base context nor a wrapper. Once the wrapper
        // exists it is returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to CoroutineUtils.getFragmentFactory, and the
        // factory it returns becomes this fragment's default for view models.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is set before ensureContextWrapper
        // reads it.
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated by this fragment see the
        // component-aware context.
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
        // If a wrapper already exists, the activity it wraps must be the one now attaching. A
        // fragment kept and reattached to a new activity fails here before it is injected again.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
