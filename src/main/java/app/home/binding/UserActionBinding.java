/*
 * Declares the views and the bindable UserViewModel for the return_lunch_card_confirmation_dialog
 * layout, for a subclass to bind. The constructor keeps the action button, the header text, the
 * balance text and the name text, and drops the two guidelines and the icon. setViewModel is
 * abstract, and getViewModel returns the field as is, null until set.
 */
package app.home.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

public abstract class UserActionBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final AppCompatTextView headerText;

  @NonNull public final TextView balanceText;

  @NonNull public final TextView nameText;

  @Bindable public UserViewModel mViewModel;

  static {
    NO_FLAGS = 0;
  }

  public UserActionBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton actionButton,
      AppCompatTextView headerText,
      Guideline startGuideline,
      ImageView iconImage,
      TextView balanceText,
      TextView nameText,
      Guideline endGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.balanceText = balanceText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  /**
   * Inflates with no parent and without attaching. Layout parameters from a parent are therefore
   * not applied, and the caller must add the root view itself.
   */
  public static UserActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the same layout and a null binding component; root and attachToRoot are passed straight
    // through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.return_lunch_card_confirmation_dialog, root, attachToRoot, null);
  }

  public UserViewModel getViewModel() {
    return mViewModel;
  }
}
