/*
 * Hilt injection base for GeneralFragment. The first attach creates a component context around the
 * host context, and inject then asks the lazily created FragmentComponentManager for the component
 * and injects once. Contexts and layout inflaters handed out later are wrapped the same way, and
 * the default view-model factory goes through CoroutineUtils.getFragmentFactory. The manager is
 * built with double-checked locking on componentLock.
 */
package app.more.security.general;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.telrobex.android.feature_more.ui.security_settings.general.GeneralFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneralFragmentBase extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Volatile, which lets the first null check in generatedComponent run without the lock and still
   * see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the inject call, so attaching again does not inject the fields a second time.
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
      ((GeneralFragmentInjector) generatedComponent()).inject((GeneralFragment) this);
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
    // Only before attach are both contexts null, and then null is returned; after that the wrapper
    // is created if needed and returned.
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
    // The superclass inflater is wrapped so that inflated views see the component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // The condition holds on the first attach, where no wrapper exists yet, and on later attaches
    // only when the wrapper belongs to the same activity.
    CoroutineUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
