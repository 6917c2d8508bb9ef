/*
 * Sets up dependency injection for the reset-password fragment. The first attach wraps the host
 * context and has a lazily created fragment component inject the fragment a single time.
 * getContext and the layout inflater return wrapped contexts so that this fragment's lookups and
 * inflated views resolve through that component. The default view model factory is combined with
 * the standard one by a helper.
 */
package app.onboarding.resetpassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

public abstract class HiltResetPasswordFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Used only while the component manager is being created.
     */
    public final Object componentLock = new Object();
    /**
     * Flipped before injecting, which keeps a second onAttach from injecting again.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The first wrapper is kept for the fragment's lifetime. onAttach(Activity) verifies
            // that a later attach still matches it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ResetPasswordFragmentInjector) generatedComponent()).inject((ResetPasswordFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so concurrent callers end
        // up sharing a single manager. The volatile modifier makes the published manager visible
        // to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and no wrapper yet, null is returned. Once a wrapper exists, it is
        // returned even after the host context is gone.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater gets a wrapped context so that views it inflates use the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Attaching again to a different activity than the one in the existing wrapper fails this
        // state check.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
