/*
 * Declares the binding for the More screen. It exposes the layout's rows, text views, buttons and
 * icons as final fields, and holds a user view model, a more view model and twelve MoreEvent
 * handlers assigned through abstract setters. The constructor only stores views, and nothing here
 * observes data or wires clicks. inflate creates an instance from the more_fragment layout without
 * attaching it to a parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_more.ui.more.MoreViewModel;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import app.more.main.MoreEvent;

public abstract class MoreFragmentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * mUserViewModel and mMoreViewModel stay null until their setters run.
     */
    public UserViewModel mUserViewModel;

  public MoreViewModel mMoreViewModel;
  /**
   * One handler per numbered item, each assigned through its matching setter.
   */
  public MoreEvent mFirstItemHandler;
  public MoreEvent mSecondItemHandler;
  public MoreEvent mThirdItemHandler;
  public MoreEvent mFourthItemHandler;
  public MoreEvent mFifthItemHandler;
  public MoreEvent mSixthItemHandler;
  public MoreEvent mSeventhItemHandler;
  public MoreEvent mEighthItemHandler;
  public MoreEvent mNinthItemHandler;
  public MoreEvent mTenthItemHandler;
  public MoreEvent mEleventhItemHandler;
  public MoreEvent mTwelfthItemHandler;

  public final LinearLayout linkRow;

  public final LinearLayout profileRow;

  public final LinearLayout logoutRow;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView countryText;

  public final LinearLayout settingsRow;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final LinearLayout helpRow;

  public final LinearLayout aboutRow;

  public final LinearLayout languageRow;

  public final LinearLayout themeRow;

  public final AppCompatImageButton menuButton;

  public final AppCompatImageView avatarIcon;

  public final LinearLayout footerRow;

  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters name, email, phone and country are stored under the ...Text field names; icon,
   * subtitle and both guidelines are accepted but not kept.
   */
  public MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linkRow, LinearLayout profileRow, LinearLayout logoutRow, Guideline endGuideline,
      AppCompatImageView icon, TextView name, TextView email, TextView subtitle, TextView phone,
      TextView country, LinearLayout settingsRow, MaterialButton primaryButton,
      MaterialButton secondaryButton, LinearLayout helpRow, LinearLayout aboutRow,
      LinearLayout languageRow, LinearLayout themeRow, AppCompatImageButton menuButton,
      AppCompatImageView avatarIcon, LinearLayout footerRow, Guideline startGuideline,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkRow = linkRow;
    this.profileRow = profileRow;
    this.logoutRow = logoutRow;
    this.nameText = name;
    this.emailText = email;
    this.phoneText = phone;
    this.countryText = country;
    this.settingsRow = settingsRow;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.helpRow = helpRow;
    this.aboutRow = aboutRow;
    this.languageRow = languageRow;
    this.themeRow = themeRow;
    this.menuButton = menuButton;
    this.avatarIcon = avatarIcon;
    this.footerRow = footerRow;
    this.rootLayout = rootLayout;
  }


  public abstract void setMoreViewModel(MoreViewModel viewModel);


  public abstract void setFirstItemHandler(MoreEvent firstItemHandler);


  public abstract void setSecondItemHandler(MoreEvent secondItemHandler);


  public abstract void setThirdItemHandler(MoreEvent thirdItemHandler);


  public abstract void setFourthItemHandler(MoreEvent fourthItemHandler);


  public abstract void setFifthItemHandler(MoreEvent fifthItemHandler);

  public abstract void setSixthItemHandler(MoreEvent sixthItemHandler);

  public abstract void setSeventhItemHandler(MoreEvent seventhItemHandler);

  public abstract void setEighthItemHandler(MoreEvent eighthItemHandler);

  public abstract void setNinthItemHandler(MoreEvent ninthItemHandler);

  public abstract void setTenthItemHandler(MoreEvent tenthItemHandler);

  public abstract void setEleventhItemHandler(MoreEvent eleventhItemHandler);

  public abstract void setTwelfthItemHandler(MoreEvent twelfthItemHandler);

  /**
   * Unlike the twelve numbered setters, this one has no field declared in this class to hold its
   * value.
   */
  public abstract void setExtraItemHandler(MoreEvent extraItemHandler);

  public abstract void setUserViewModel(UserViewModel userViewModel);

    public static MoreFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no container layout params are
        // applied and the caller must add the root view itself.
        return inflateInternal(inflater, com.telrobex.android.R.layout.more_fragment, null, false, null);
    }
}
