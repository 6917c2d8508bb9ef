/*
 * Gives the password fragment Hilt injection. A FragmentComponentManager is created lazily under a
 * lock, and contexts and inflaters are wrapped for this fragment. On the first attach, the
 * generated component is cast to EnterPasswordVisitor to inject it. The context wrapper comes from
 * the first host context and is reused for every later call. Subclasses have to be
 * ChangeMobileEnterPasswordFragment, because injection casts this to that type.
 */
package app.profile.change_mobile.state;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordFragment;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

/** Hilt base that wraps the context and injects the fragment once it is attached. */
public abstract class HiltEnterPasswordFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once, from the host context available at that moment, and never cleared here.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation below never exposes a partly built manager to
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before inject runs, which keeps both attach overloads from injecting twice.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check prevents a
        // second creation by a racing thread.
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
        // Returns null only when the host context and the wrapper are both missing. Once a wrapper
        // exists, it is returned even if the host is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed, with this fragment, to CoroutineUtils.getFragmentFactory.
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
        // Wraps the inflater's context so views inflated by this fragment see a context bound to
        // it.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper on the first call only; later calls reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes the condition that either no wrapper exists yet or the wrapper resolves to this
        // same activity, so a reattach to another activity fails it.
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        if (!this.injected) {
            // Reached only on the first attach; the generated component has to implement
            // EnterPasswordVisitor for the cast to succeed.
            this.injected = true;
            ((EnterPasswordVisitor) generatedComponent()).inject((ChangeMobileEnterPasswordFragment) this);
        }
    }
}
