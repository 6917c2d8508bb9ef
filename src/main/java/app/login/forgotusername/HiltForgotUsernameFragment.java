/*
 * Wires Hilt injection into the forgot-username fragment. On attach it wraps the host context with
 * FragmentComponentManager, builds the component manager lazily, and casts the generated component
 * to ForgotUsernameInjector to inject the concrete fragment once. getContext and the layout
 * inflater hand out wrapped contexts, and the default view model factory is passed through a
 * helper.
 */
package app.login.forgotusername;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;
import app.ui.base.BaseFragment;

public abstract class HiltForgotUsernameFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Together with componentLock, volatile gives double-checked locking, so concurrent callers of
   * generatedComponent create at most one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * This flag stops a second injection when both onAttach overloads run for the same attach.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * The wrapper is made once, and later calls keep the first one even if the base context changes.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried on a later attach.
      injected = true;
      ((ForgotUsernameInjector) generatedComponent()).inject((ForgotUsernameFragment) this);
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
    // This returns null only while detached with no wrapper yet. Once a wrapper exists, it is
    // returned even after the base context is gone.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new inflater is built from a wrapped context, so views inflated here see the fragment's
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // This throws when an existing wrapper belongs to a different activity, which happens when the
    // same fragment instance is attached to a new activity.
    CoroutineUtils.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
