/*
 * Hilt support base for the expense-type bottom sheet. It supplies the fragment's component, wraps
 * the context and layout inflater, and injects the sheet's dependencies when it attaches. Either
 * onAttach overload builds the context wrapper and then runs injection, which happens at most once
 * per instance. The component manager is created lazily and reached through generatedComponent().
 */
package app.budgeting.landing.types;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

public abstract class ExpenseTypeBottomSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile lets threads that read the manager outside the lock see one that was published
     * inside it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public final void initContextWrapper() {
        // The wrapper is built from the first context and reused on later calls.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        // The flag is set before inject, so a second onAttach on the same instance does not inject
        // again.
        if (!this.injected) {
            this.injected = true;
            ((ExpenseTypeSheetCallback) generatedComponent()).inject((ExpenseTypeBottomSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the locked check keeps two threads from both creating one.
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
        // Before attachment, with no wrapper built yet, null is returned instead of wrapping a
        // null context.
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
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean z = true;
        // z stays true when no wrapper exists yet or when the wrapper's activity is this same
        // activity. A different activity fails the state check.
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)) {
            z = false;
        }
        CoroutineUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}
