/*
 * Gives the terms and conditions screen its Hilt injection. On attach it wraps the host context,
 * builds one FragmentComponentManager on demand, and injects the concrete
 * TermsAndConditionsFragment through TermsAndConditionsInjector. After that, getContext returns
 * the wrapped context and onGetLayoutInflater builds its inflater from a wrapped context, so views
 * and lookups made later resolve through the fragment's component. The ViewModel factory inherited
 * from BaseFragment is passed to CoroutineUtils as a delegate. componentContext, componentManager
 * and injected are each set once and then reused, and both onAttach overloads build the wrapper
 * before injecting.
 */
package app.terms.conditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTermsAndConditionsFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    /**
     * The flag is set before the component call, so when both onAttach overloads run for one
     * attach, only the first one injects. The two casts throw ClassCastException unless the
     * component implements TermsAndConditionsInjector and this object is a
     * TermsAndConditionsFragment.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TermsAndConditionsInjector) generatedComponent()).inject((TermsAndConditionsFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Null comes back only while there is neither a host context nor a wrapper; once a wrapper
        // exists it is returned even if the host context has since gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return CoroutineUtils.getFragmentFactory(this, delegate);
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
        ContextWrapper contextWrapper = this.componentContext;
        CoroutineUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
