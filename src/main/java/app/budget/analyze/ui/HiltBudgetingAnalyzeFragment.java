/*
 * Base fragment that wires Hilt injection into BudgetingAnalyzeFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper and then injects the fragment once through the
 * lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so views and callers see that context rather than the raw host.
 */
package app.budget.analyze.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBudgetingAnalyzeFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    /**
     * volatile makes the double-checked lock in generatedComponent publish a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag keeps injection to one run per
     * instance.
     */
    public boolean injected = false;

    /**
     * inject fragment.
     */
    public void injectFragment() {
        if (!injected) {
            // The flag is set before inject runs, so an inject that throws is not retried on a
            // later attach.
            injected = true;
            ((FragmentInjector) generatedComponent())
                    .inject((BudgetingAnalyzeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists. The inner check stops two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is used here, because the overridden getContext would call back
            // into this method.
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, both values are null and null is returned. Once a wrapper
        // exists, it is returned even if the raw context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // The wrapper is built here lazily when the raw context exists but no attach has created
        // the wrapper yet.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed through CoroutineUtils.getFragmentFactory
        // before the view model provider uses it.
        return CoroutineUtils.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for this fragment get a component-aware context instead of the plain
        // inflater's.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The first attach passes because no wrapper exists yet. A later attach passes only if the
        // stored wrapper belongs to the same activity.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // If a wrapper already exists, it is kept from the earlier attach and not rebuilt.
        initContextWrapper();
        injectFragment();
    }
}
