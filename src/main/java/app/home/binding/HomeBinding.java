/*
 * Declares the view references and seven bindable variables for the home_fragment layout. Six view
 * fields are bindings of nested layouts: expense home, debt calculator, two carousels, latest
 * posts and the header card. Their own views and variables are reached through those bindings.
 * Variables enter only through abstract setters, and the getters return the fields as they stand,
 * so each is null until set. The guidelines, the menu icon and the balance text the constructor
 * receives are not stored.
 */
package app.home.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrobex.android.feature_home.ui.HomeViewModel;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import app.home.ui.BlogAdapter;
import app.home.ui.HomeClickEvent.OnAltClickEvent;
import app.home.ui.HomeClickEvent.OnBlankClickEvent;
import app.home.ui.HomeClickEvent.OnEmptyClickEvent;
import app.home.ui.HomeClickEvent.OnNoopClickEvent;

public abstract class HomeBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  @NonNull public final MaterialButton applyButton;

  /**
   * Binding of an included layout; its views and variables are set through it, not through this
   * class.
   */
  @NonNull public final ExpenseHomeBinding headerLayout;

  @NonNull public final DebtCalculatorBinding sectionLayout;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ShapeableImageView profileImage;

  @NonNull public final TextView nameText;

  /**
   * balanceLayout and bottomLayout share the CarouselBaseBinding type but come from two separate
   * constructor arguments.
   */
  @NonNull public final CarouselBaseBinding balanceLayout;

  @NonNull public final LinearLayoutCompat actionsLayout;

  @NonNull public final LatestPostsBinding latestPostsLayout;

  @NonNull public final CarouselBaseBinding bottomLayout;

  /**
   * Its clickableView is the card itself, so a listener set there lands on this card.
   */
  @NonNull public final HeaderCardBinding headerCard;

  @NonNull public final MaterialButton loanButton;

  @NonNull public final AppCompatImageButton notificationButton;

  @NonNull public final AppCompatImageView avatarImage;

  @Bindable public HomeViewModel mHomeViewModel;

  @Bindable public BlogAdapter mLatestPostsAdapter;

  /**
   * Named as an adapter but typed as a click event; the same holds for the next three variables.
   */
  @Bindable public OnBlankClickEvent mBannerAdapter;

  @Bindable public OnEmptyClickEvent mPromoAdapter;

  @Bindable public OnNoopClickEvent mMenuItem;

  @Bindable public OnAltClickEvent mCardItem;

  @Bindable public UserViewModel mUserViewModel;

  static {
    NO_FLAGS = 0;
  }

  // The apply-loan thumbnail under the name the home screen uses.
  public final ShapeableImageView imgApplyLoan;

  /**
   * Argument order must match the subclass's call exactly. Several neighbouring parameters share a
   * type (Guideline, MaterialButton, AppCompatImageView, CarouselBaseBinding), so a swap would
   * still compile.
   */
  public HomeBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialButton applyButton,
      ExpenseHomeBinding headerLayout,
      DebtCalculatorBinding sectionLayout,
      Guideline startGuideline,
      Guideline endGuideline,
      AppCompatImageView menuIcon,
      LinearLayout contentLayout,
      ShapeableImageView profileImage,
      TextView balanceText,
      TextView nameText,
      CarouselBaseBinding balanceLayout,
      LinearLayoutCompat actionsLayout,
      LatestPostsBinding latestPostsLayout,
      CarouselBaseBinding bottomLayout,
      HeaderCardBinding headerCard,
      MaterialButton loanButton,
      AppCompatImageButton notificationButton,
      AppCompatImageView avatarImage,
      Guideline topGuideline,
      Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.headerLayout = headerLayout;
    this.sectionLayout = sectionLayout;
    this.contentLayout = contentLayout;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.balanceLayout = balanceLayout;
    this.actionsLayout = actionsLayout;
    this.latestPostsLayout = latestPostsLayout;
    this.bottomLayout = bottomLayout;
    this.headerCard = headerCard;
    this.loanButton = loanButton;
    this.notificationButton = notificationButton;
    this.avatarImage = avatarImage;
    // imgApplyLoan is the profileImage view under a second name, so changes through either name
    // affect one view.
    this.imgApplyLoan = profileImage;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  public abstract void setLatestPostsAdapter(@Nullable BlogAdapter latestPostsAdapter);

  public abstract void setPromoAdapter(@Nullable OnEmptyClickEvent promoAdapter);

  public abstract void setBannerAdapter(@Nullable OnBlankClickEvent bannerAdapter);

  public abstract void setMenuItem(@Nullable OnNoopClickEvent menuItem);

  public abstract void setCardItem(@Nullable OnAltClickEvent cardItem);

  public abstract void setUserViewModel(@Nullable UserViewModel userViewModel);

  /**
   * Returns the binding that inflateInternal creates for home_fragment, with no binding component.
   * When attachToRoot is true the inflated view is added to root.
   */
  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, null);
  }

  /**
   * Returns mHomeViewModel as it stands; the getters below work the same way for their own fields.
   */
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public BlogAdapter getLatestPostsAdapter() {
    return mLatestPostsAdapter;
  }

  public OnBlankClickEvent getBannerAdapter() {
    return mBannerAdapter;
  }

  public OnEmptyClickEvent getPromoAdapter() {
    return mPromoAdapter;
  }

  public OnNoopClickEvent getMenuItem() {
    return mMenuItem;
  }

  public OnAltClickEvent getCardItem() {
    return mCardItem;
  }

  public UserViewModel getUserViewModel() {
    return mUserViewModel;
  }
}
