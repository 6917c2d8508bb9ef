/*
 * Sets up Hilt injection for the vendor home fragment: on attach it wraps the host context, then
 * injects the fragment once through a lazily built component. getContext and the layout inflater
 * both hand out the wrapped context, so anything created from them sees the fragment's component.
 * The component manager is built on first use under a lock and shared by later calls.
 */
package app.vendor.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVendorHomeFragment extends BaseFragment implements GeneratedComponentManager{
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final java.lang.Object componentLock = new java.lang.Object();
    public android.content.ContextWrapper contextWrapper;
    public boolean injected = false;

    @java.lang.Override()
    public android.content.Context getContext() {
        // Null only when neither the host context nor an earlier wrapper exists; otherwise the
        // wrapper is built on demand and returned in place of the raw context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    @java.lang.Override()
    public void onAttach(android.app.Activity arg0) {
        super.onAttach(arg0);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A second attach passes only when the existing wrapper still leads to the same activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == arg0,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
    @java.lang.Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return (CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }
    @java.lang.Override()
    public void onAttach(android.content.Context arg0) {
        super.onAttach(arg0);
        initContextWrapper();
        inject();
    }
    @java.lang.Override()
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle arg0) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(arg0);
        return (android.view.LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this)));
    }
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    public void inject() {
        if (!injected) {
            // The flag is set before injecting; since both onAttach overloads call inject, it
            // keeps injection to once per instance.
            injected = true;
            ((app.vendor.home.fragment.VendorHomeInjector)generatedComponent()).inject(((VendorHomeFragment)this));
        }
    }
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
