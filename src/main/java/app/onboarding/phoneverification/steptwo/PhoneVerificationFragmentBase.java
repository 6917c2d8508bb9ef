/*
 * Hilt base for the step-two verification fragment: it builds the fragment's component manager on
 * first use, wraps the host context and injects fields on attach. Both onAttach overloads run the
 * same sequence, creating the context wrapper first and injecting second, guarded so injection
 * happens at most once per instance. getContext and the layout inflater return wrapped contexts
 * rather than the raw ones, so lookups made through them go through Hilt's wrapper.
 */
package app.onboarding.phoneverification.steptwo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PhoneVerificationFragmentBase extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created from the first available base context and then reused. It is also compared against a
     * newly attaching activity to detect re-attachment elsewhere.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unsynchronised first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes injectOnce a no-op after its first call, since both onAttach overloads can run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking for the lazily created component manager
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
        // Returns null only while detached and not yet wrapped. Once a wrapper exists it is
        // returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through CoroutineUtils.getFragmentFactory rather than
        // returned directly.
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a failed injection is not attempted again on a
            // later attach.
            this.injected = true;
            ((PhoneVerificationFragmentInjector) generatedComponent()).inject((PhoneVerificationStepTwoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater b = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(b, this));
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check fails only when an existing wrapper resolves to a different activity than the
        // one attaching. A first attach, with no wrapper yet, passes.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        CoroutineUtils.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
