/*
 * Connects the confirm-transfer fragment to Hilt dependency injection. On attach it wraps the host
 * context, creates one component manager on first use, and injects the concrete fragment once.
 * getContext and the layout inflater hand out wrapped contexts, and the default view-model factory
 * is routed through a helper.
 */
package app.ui.employee.confirmtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseConfirmTransferFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the base context the first time it is needed and then reused.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the inject call, so a second onAttach (both overloads may run) skips injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * The cast means only ConfirmTransferFragment can extend this base; any other subclass fails
     * with ClassCastException.
     */
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ConfirmTransferFragmentInjector) generatedComponent()).inject((ConfirmTransferFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking ensures that at most one manager is created, even when callers
        // race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null whenever the fragment is not attached to a host context.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is created only once and keeps the first base context it saw.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment also resolve through the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an existing wrapper belongs to a different activity, which happens if the
        // same instance is attached to a second host.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectIfNeeded();
    }
}
