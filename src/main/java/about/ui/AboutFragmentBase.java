/*
 * Serves as the Hilt superclass of AboutFragment. onAttach wraps the host context, then injects
 * through the lazily built component, which is cast to AboutFragmentInjector. getContext and
 * onGetLayoutInflater return wrapped contexts rather than the raw host one. The ViewModel factory
 * is passed through CoroutineUtils.getFragmentFactory. The wrapper, the component manager and the
 * injected flag are each filled only while unset, so repeated callbacks reuse them.
 */
package about.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.about.AboutFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: wraps the context and injects the fragment on its first attach.
public abstract class AboutFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injection runs, so a repeated or re-entrant call skips, and an inject that throws
     * is not tried again.
     */
    public boolean injected = false;

    public AboutFragmentBase() {
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((AboutFragmentInjector) this.generatedComponent()).inject((AboutFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the recheck under componentLock stops two racing threads from each building
        // one.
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
        // Returns null only when neither a host context nor an earlier wrapper exists; after
        // detach the cached wrapper is still returned.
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
        // The wrapper is read before ensureContextWrapper, so this check passes on a first attach
        // and later only if the wrapper belongs to this same activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
