/*
 * Provides the Hilt wiring for VendorShowQrFragment. On attach it wraps the host context in a Hilt
 * context wrapper, then injects the fragment once through the generated component. Layout
 * inflation and the default view-model factory also go through Hilt. The component manager is
 * created lazily under a lock, while the context wrapper and the injected flag are set on the
 * first attach and reused after that.
 */
package app.vendor.showqr;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VendorShowQrHiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the base context; getContext returns it in place of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so that a second onAttach does not inject again.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * volatile so that the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((VendorShowQrFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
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
        // Before attach both are null and null is returned, just as the plain fragment would
        // return.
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
        // The wrapper is created before injection so that injected dependencies can see the Hilt
        // context.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater gives views inflated by this fragment the Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a re-attach to a different activity, because the cached wrapper was built for
        // the first one.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
