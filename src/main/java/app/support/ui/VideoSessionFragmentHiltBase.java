/*
 * Gives the video session fragment its Hilt setup. On attach, the host context is wrapped with
 * FragmentComponentManager, and the fragment component comes from a manager built lazily under a
 * lock. VideoSessionFragment is then injected through VideoSessionInjector, once per instance.
 * getContext returns the wrapped context, and the layout inflater is rebuilt on a wrapped context
 * so inflated views use the fragment component. ViewModel creation goes through
 * CoroutineUtils.getFragmentFactory wrapped around the default factory.
 */
package app.support.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

import com.telrobex.android.feature_support.ui.VideoSessionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class VideoSessionFragmentHiltBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, from the host context, either on attach or on the first getContext call that
     * finds a host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a completely built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection, because both onAttach variants reach injectIfNeeded.
     */
    public boolean injected = false;

    public VideoSessionFragmentHiltBase() {
        super();
    }

    public VideoSessionFragmentHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check allows a first attach, when the wrapper is still null, or a re-attach to the
        // same activity. Attaching to a different activity fails it.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because the overridden getContext calls this method and
            // would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is raised before inject runs, so a nested call cannot inject again.
            injected = true;
            VideoSessionInjector injector = (VideoSessionInjector) generatedComponent();
            // The cast only succeeds when the runtime class is VideoSessionFragment.
            injector.inject((VideoSessionFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The null check is repeated inside the lock, so two threads racing past the first
            // check still build a single manager.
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
        // Before attach there is no host context to wrap, so null is returned, as for a detached
        // Fragment.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        return factory;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped, so views inflated here use the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,this));
    }
}
