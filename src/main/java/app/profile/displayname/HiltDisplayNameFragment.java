/*
 * Connects the change display name screen to Hilt dependency injection. The first attach creates a
 * Hilt context wrapper around the host context and injects the concrete ChangeDisplayNameFragment
 * through a fragment component that FragmentComponentManager builds on demand. Later attaches only
 * check that the host activity is the same. getContext and the layout inflater expose the wrapped
 * context, and the default ViewModel factory passes through CoroutineUtils.getFragmentFactory.
 */
package app.profile.displayname;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ChangeDisplayNameFragment: wraps the context and injects on first attach.
 */
public abstract class HiltDisplayNameFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first initContextWrapper call and reused afterwards in place of the raw host
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile lets generatedComponent read it without the lock and still see a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the inner check stops a second
        // thread from creating another one.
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
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context and no wrapper yet the fragment is unattached, so null is returned;
        // any later call gets the wrapper.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // An existing wrapper must belong to the activity now attaching, since neither the wrapper
        // nor the injected members are rebuilt for a new host.
        CoroutineUtils.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                /* errorMessage= */ "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Because the flag is set before the injector runs, a nested inject call during
            // injection does nothing.
            injected = true;
            ((DisplayNameFragmentInjector) generatedComponent()).inject((ChangeDisplayNameFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The helper's return value replaces the framework default for ViewModels this fragment
        // requests without a factory.
        return CoroutineUtils.getFragmentFactory(this, defaultFactory);
    }
}
