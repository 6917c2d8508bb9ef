/*
 * Acts as the Hilt superclass of FeesAndInterestFragment. On attach it wraps the host context,
 * then injects once through the generated component, cast to FeesAndInterestInjector. getContext
 * and onGetLayoutInflater return wrapped contexts rather than the host context. The ViewModel
 * factory is the inherited default passed through CoroutineUtils.getFragmentFactory. The wrapper,
 * the component manager and the injected flag are each filled only while unset, so later callbacks
 * reuse what was built.
 */
package app.about.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base: wraps the context and injects the fragment on its first attach.
public abstract class FeesAndInterestFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before injection, so a second or re-entrant call is a no-op, and an inject that
     * throws is not attempted again.
     */
    public boolean injected = false;

    public FeesAndInterestFragmentBase() {
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FeesAndInterestInjector) this.generatedComponent()).inject((FeesAndInterestFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked check see a completely
        // built manager, and rechecking under componentLock keeps two threads that both saw null
        // from creating two managers.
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
        // Returns null only if there is no host context and no earlier wrapper; once a wrapper is
        // cached it is returned even after detach.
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
        // The wrapper is captured before ensureContextWrapper, so this passes on the first attach
        // and, afterwards, only when the wrapper's activity is this same activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
