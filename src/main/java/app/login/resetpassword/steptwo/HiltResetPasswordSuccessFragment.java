/*
 * Injects Hilt dependencies into the reset-password success fragment. When the fragment attaches,
 * its base context is wrapped through FragmentComponentManager and the lazily created generated
 * component is cast to ResetPasswordSuccessFragmentInjector to inject the concrete fragment. Both
 * onAttach overloads run the same wrap-then-inject order, and a flag makes injection happen only
 * once.
 */
package app.login.resetpassword.steptwo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

public abstract class HiltResetPasswordSuccessFragment extends BaseFragment implements
    GeneratedComponentManager<Object> {
  /**
   * The manager is created at most once, using double-checked locking on componentLock, and
   * volatile ensures other threads see it only fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Without this guard, the second onAttach overload would inject the fragment a second time.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * The first wrapper is kept for the fragment's lifetime, since a non-null wrapper is never
   * replaced.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  public void inject() {
    if (!injected) {
      // This is marked before injection starts, so if injection throws it is not attempted again.
      injected = true;
      ((ResetPasswordSuccessFragmentInjector) generatedComponent()).inject((ResetPasswordSuccessFragment) this);
    }
  }

  @Override
  final public Object generatedComponent() {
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
    // Before attach this returns null. After the first wrap the cached wrapper is returned even
    // once the fragment detaches.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to CoroutineUtils.getFragmentFactory, and the result
    // becomes this fragment's default factory.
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
    // The wrapper is built around the inflater's own context on each call, separately from
    // contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The state check fails when this instance was already wrapped for another activity, so a
    // fragment instance cannot move between activities.
    CoroutineUtils.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
