/*
 * Holds the Hilt state that the fragment and its injection share: one context wrapper, one lazily
 * built component manager and a flag for one-time injection. Both onAttach overloads run the same
 * pair, wrap and then inject, and repeated runs do nothing because of the wrapper null check and
 * the injected flag. generatedComponent builds the manager once under a lock, and injectIfNeeded
 * casts its component to FragmentInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts in place of the raw ones.
 */
package app.vendor.transactionhistory.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

/**
 * Hilt base for the transaction history screen: wraps the context and injects the fragment on attach.
 */
public abstract class HiltTransactionHistoryFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created on first need by ensureContextWrapper and never reset here, so it outlives a later
     * detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Never cleared here, so members are injected at most once per instance even though both
     * onAttach overloads call injectIfNeeded.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper only when it is missing, from the superclass context, so later attaches
     * reuse the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before inject runs, so a call that comes back in during injection
            // returns at once instead of injecting twice.
            this.injected = true;
            ((FragmentInjector) this.generatedComponent()).inject((TransactionHistoryFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a framework context nor a wrapper, e.g. before
        // the first attach; once a wrapper exists it is returned even if the superclass context is
        // gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass factory to CoroutineUtils.getFragmentFactory;
        // ViewModelProvider uses the result for view models requested without their own factory.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping comes before injection, so a getContext call made during injection gets the
        // existing wrapper.
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is wrapped with this fragment through FragmentComponentManager,
        // and a new inflater is built from that wrapped context, so layouts inflated for this
        // fragment use it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // sameActivity is false only when a wrapper already exists and belongs to a different
        // activity than the one now attaching; with no wrapper yet the check passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // The check runs before the existing wrapper is reused and before injection.
        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }
}
