/*
 * Gives the enter-number fragment Hilt injection. A lazily built FragmentComponentManager supplies
 * the component, while getContext and the layout inflater hand out contexts wrapped for this
 * fragment. The first attach injects the fragment through EnterNumberFragmentInjector. The wrapper
 * is created on first need from the host context and then kept. A later attach is checked against
 * the activity it resolves to. Subclasses have to be ChangeMobileEnterNumberFragment, because
 * injection casts this to that type.
 */
package app.profile.change_mobile.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberFragment;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

/** Hilt base that wraps the context and injects the fragment once it is attached. */
public abstract class HiltEnterNumberFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and reused; nothing here resets it, so it keeps resolving
     * to the first host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that reads it as non-null also sees a fully built manager in the
     * double-checked locking below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a second onAttach overload or a re-entrant call does not
     * inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the second check inside
        // stops two threads from each creating one.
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
        // Returns null whenever there is no host context, so a detached fragment reports no
        // context even if a wrapper exists.
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper on demand, so callers get the wrapped context even before onAttach
        // has created it.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the default factory to CoroutineUtils.getFragmentFactory and
        // returns whatever it produces.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a context wrapper tied to this fragment instead
        // of the plain inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper; later calls keep the existing one.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds when no wrapper exists yet or the wrapper resolves to this same
        // activity. Attaching to a different activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!this.injected) {
            // Both onAttach overloads call this, and the flag makes only the first call reach the
            // component.
            this.injected = true;
            ((EnterNumberFragmentInjector) generatedComponent()).inject((ChangeMobileEnterNumberFragment) this);
        }
    }
}
