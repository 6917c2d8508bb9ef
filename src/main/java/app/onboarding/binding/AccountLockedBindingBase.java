/*
 * Data-binding base for the account-locked layout. It holds the action button and label view, plus
 * two navigation listeners and a view model that a subclass stores through the abstract setters.
 * The getters only return those fields, so each one is null until its setter runs.
 */
package app.onboarding.binding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel;

import app.onboarding.accountlocked.AccountLockedNavigation;

public abstract class AccountLockedBindingBase extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatTextView labelView;

  /**
   * Listener A holds the ExitAccountLocked event and listener B holds the ContactSupport event,
   * both passed on to the view model when clicked.
   */
  public AccountLockedNavigation.ExitAccountLocked mListenerA;

  public AccountLockedNavigation.ContactSupport mListenerB;

  public AccountLockedViewModel mViewModel;

  /**
   * Only actionButton and labelView are kept; the guidelines, lock icon, description and title
   * views arrive in the layout's binding order and are not stored.
   */
  public AccountLockedBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, Guideline endGuideline, AppCompatImageView iconLock,
      TextView labelDescription, AppCompatTextView labelView, TextView labelTitle,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelView = labelView;
  }

  public abstract void setListenerA(
      AccountLockedNavigation.ExitAccountLocked listenerA);

  public abstract void setListenerB(
      AccountLockedNavigation.ContactSupport listenerB);

  public abstract void setViewModel(AccountLockedViewModel viewModel);

  @Nullable
  public AccountLockedNavigation.ExitAccountLocked getListenerA() {
    return mListenerA;
  }

  @Nullable
  public AccountLockedNavigation.ContactSupport getListenerB() {
    return mListenerB;
  }

  @Nullable
  public AccountLockedViewModel getViewModel() {
    return mViewModel;
  }
}
