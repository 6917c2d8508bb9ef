/*
 * Base class for the daily transaction fragment that connects it to a Hilt component. On attach it
 * wraps the host context in a component-aware wrapper and injects the fragment once through
 * DailyTransactionInjector. The component manager is built lazily on first use, and getContext,
 * layout inflation and view-model creation all go through the same component. getContext stays
 * null until the fragment has a host context.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DailyTransactionFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the host context; null until first needed after attach, then kept and
     * reused.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the two onAttach overloads, which can both run, inject only once.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            ContextWrapper contextWrapper;
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = (ContextWrapper)contextWrapper;
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((DailyTransactionInjector) generatedComponent()).inject((DailyTransactionFragment)this);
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
        Context context;
        // Before attach, both sources are null and null is returned; after that, the Hilt wrapper
        // is returned instead of the raw host context.
        boolean hasContext = (super.getContext() == null && this.componentContext == null) ? false : true;
        if (!hasContext) {
            context = null;
        } else {
            this.ensureContextWrapper();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context too, so views inflated for this fragment see the same
        // component.
        LayoutInflater layoutInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
        return layoutInflater;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True only when a wrapper already exists and belongs to a different activity, as when a
        // retained fragment is re-attached. The state check then rejects the call with this
        // message.
        boolean differentContext = !(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity);
        CoroutineUtils.checkState(!differentContext,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
