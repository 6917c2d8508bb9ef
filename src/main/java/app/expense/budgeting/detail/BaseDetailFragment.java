/*
 * Wires Hilt dependency injection into the budgeting detail fragment. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context with a Hilt context wrapper, and injects
 * the fragment through DetailFragmentInjector when it attaches. Both onAttach overloads run
 * initContextWrapper and then inject, and the injected flag makes injection happen only once.
 * getContext and onGetLayoutInflater return wrapped contexts, so inflated views resolve against
 * the fragment's component. The default view-model factory is passed through
 * CoroutineUtils.getFragmentFactory.
 */
package app.expense.budgeting.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

public abstract class BaseDetailFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    /**
     * Being volatile, together with the synchronized block in generatedComponent, makes creation
     * double-checked, so concurrent first calls share a single manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the injector from running twice, since both onAttach overloads reach inject.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // The wrapper is created from the base context on first need, and every later call returns
        // that same wrapper.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before the injector runs, so a second onAttach during the same
            // attach does nothing.
            injected = true;
            ((DetailFragmentInjector) generatedComponent()).inject((BudgetingDetailFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no base context and no wrapper, so this returns null
        // instead of wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must point to the activity now attaching. The message shown
        // describes the failure when a retained fragment is re-attached to a different activity.
        CoroutineUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

}
