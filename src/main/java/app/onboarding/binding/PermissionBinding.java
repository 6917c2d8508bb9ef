/*
 * Declares the binding for the permission screen layout, which holds the views that outside code
 * reaches, the four layout variables and a static inflate entry point. A subclass supplies the
 * views from its bindings array and implements the abstract setters, which fill the m-prefixed
 * fields that the getters here return. The implementation reads the view model and the three
 * screen-state items only when a click arrives, so they must be set before the user taps. Until
 * then, clicks do nothing.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telrobex.android.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel;

import h.l.a.w.c.state.ScreenState;

public abstract class PermissionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView labelCalendarDescription;

  @NonNull
  public final AppCompatTextView labelContactsDescription;

  @NonNull
  public final AppCompatTextView labelFifth;

  @NonNull
  public final AppCompatTextView labelPhotosDescription;

  @NonNull
  public final AppCompatTextView labelThird;

  /**
   * Each item is null until its setter runs. On a click the implementation hands it to the view
   * model's handleIntent, so a null item is passed on as null.
   */
  public ScreenState.LoadingScreen mFirstItem;

  public ScreenState.EmptyScreen mSecondItem;

  public ScreenState.FailedScreen mThirdItem;

  public PermissionViewModel mViewModel;

  public PermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, Guideline endGuideline, AppCompatImageView iconCalendar,
      AppCompatImageView iconContacts, AppCompatImageView iconPhotos,
      AppCompatTextView labelCalendarDescription, AppCompatTextView labelCalendarTitle,
      AppCompatTextView labelContactsDescription, AppCompatTextView labelContactsTitle,
      AppCompatTextView labelDescription, AppCompatTextView labelFifth,
      AppCompatTextView labelPhotosDescription, AppCompatTextView labelPhotosTitle,
      AppCompatTextView labelThird, Guideline startGuideline,
      AppCompatImageView termsConditionIcon, AppCompatTextView title) {
    // _localFieldCount is the number of observable fields the binding tracks; the permission
    // implementation passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor receives every view with an id, in a fixed order, but stores only six: the
    // action button and five labels. The guidelines, icons and titles are accepted only to keep
    // the parameter order that the subclass fills.
    this.actionButton = actionButton;
    this.labelCalendarDescription = labelCalendarDescription;
    this.labelContactsDescription = labelContactsDescription;
    this.labelFifth = labelFifth;
    this.labelPhotosDescription = labelPhotosDescription;
    this.labelThird = labelThird;
  }

  /**
   * Abstract so that the implementation can also set a dirty bit, notify observers and request a
   * rebind whenever a value is stored.
   */
  public abstract void setFirstItem(@Nullable ScreenState.LoadingScreen firstItem);

  public abstract void setSecondItem(@Nullable ScreenState.EmptyScreen secondItem);

  public abstract void setThirdItem(@Nullable ScreenState.FailedScreen thirdItem);

  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public ScreenState.LoadingScreen getFirstItem() {
    return mFirstItem;
  }

  @Nullable
  public ScreenState.EmptyScreen getSecondItem() {
    return mSecondItem;
  }

  @Nullable
  public ScreenState.FailedScreen getThirdItem() {
    return mThirdItem;
  }

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.permission_fragment with no binding component; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.permission_fragment, root, attachToRoot, null);
  }
}
