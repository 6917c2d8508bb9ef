/*
 * Hilt injection base for CloseAccountSuccessFragment. On attach it wraps the host context in a
 * component context, then injects the fragment once through a component that generatedComponent
 * builds lazily under componentLock. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so later lookups and inflated views reach that component. The view-model factory is routed
 * through CoroutineUtils.getFragmentFactory. Both onAttach overloads set up the context before
 * calling inject.
 */
package app.more.security.closeaccount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CloseAccountSuccessFragmentBase extends BaseFragment implements GeneratedComponentManager {
  /**
   * Built on the first attach from the host context and reused after that; it is null until then.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
   * built under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated onAttach, or both overloads running in turn, injects only
   * once.
   */
  public boolean injected = false;

  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      Context parentContext = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CloseAccountSuccessFragmentInjector) generatedComponent()).inject((CloseAccountSuccessFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Returns null only before attach, when there is neither a host context nor a wrapper;
    // otherwise the wrapper is built on demand.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return CoroutineUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater so views inflated through it resolve against the fragment's
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // On the first attach componentContext is still null, so the condition is true; a later attach
    // keeps it true only if the wrapper's activity is this same activity.
    CoroutineUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
