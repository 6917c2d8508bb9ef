/*
 * Sets up Hilt injection for WebViewFragment. On attach it wraps the host context in a Hilt
 * context wrapper. It then injects the fragment once, through the component that a lazily built
 * FragmentComponentManager supplies. getContext and the layout inflater hand out the wrapped
 * context, so views and lookups see the fragment's component. The default ViewModel factory is
 * routed through CoroutineUtils. The concrete class must be WebViewFragment, since injection casts
 * this to it.
 */
package app.home.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.util.CoroutineUtils;

import com.telrobex.android.feature_home.ui.webview.WebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WebViewFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Built only once; later calls keep the first wrapper, whatever context super returns then.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null only before any attach: once a wrapper exists, it is returned even if super no
        // longer has a context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A missing wrapper means this is the first attach; otherwise the wrapper's activity must
        // be the one now attaching.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        CoroutineUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(originalInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Setting the flag first keeps a second attach callback from injecting again.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((WebViewInjector) generatedComponent()).inject((WebViewFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
