/*
 * Acts as the Hilt superclass of ServiceOtpFragment. Each onAttach wraps the host context, then
 * injects the fragment through the generated component, cast to ServiceOtpInjector. getContext and
 * onGetLayoutInflater give out wrapped contexts instead of the host one. The ViewModel factory is
 * the inherited default passed through CoroutineUtils.getFragmentFactory. Wrapper, component
 * manager and injected flag are filled only while unset, so later callbacks reuse them.
 */
package app.about.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: wraps the context and injects the fragment on its first attach.
public abstract class ServiceOtpFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before inject runs, so a second or re-entrant call does nothing, and an inject that
     * throws is not attempted again.
     */
    public boolean injected = false;

    public ServiceOtpFragmentBase() {
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ServiceOtpInjector) this.generatedComponent()).inject((ServiceOtpFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a completed
        // manager, and the recheck under componentLock keeps two racing threads from creating two.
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
        // Gives null only when there is neither a host context nor a cached wrapper; once a
        // wrapper exists it keeps being returned after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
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
        // Reads the wrapper before it is ensured, so a first attach passes, and a later one passes
        // only when its activity is the wrapper's activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
