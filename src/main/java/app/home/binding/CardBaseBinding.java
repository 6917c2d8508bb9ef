/*
 * Abstract base for home card bindings that holds the six views a card layout exposes and the
 * LunchCardUiModel it shows. Subclasses such as LoanCardBinding supply the views through the
 * constructor. They also implement setItem and getItem, which decide how the item reaches the
 * views.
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
import androidx.databinding.ViewDataBinding;

import app.home.ui.model.LunchCardUiModel;

public abstract class CardBaseBinding extends  ViewDataBinding {
  public static final int DEFAULT_ID;
  static {
    DEFAULT_ID = 0;
  }
  // views
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final TextView pointsText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView balanceText;
  // variables
  public  LunchCardUiModel item;

  public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView logoImage
    , TextView pointsText
    , TextView dateText
    , TextView subtitleText
    , TextView titleText
    , TextView balanceText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.pointsText = pointsText;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.balanceText = balanceText;
  }
  /**
   * In LoanCardBinding, a null item is accepted and leaves every bound text null.
   */
  public abstract void setItem(@Nullable  LunchCardUiModel item);

  public static CardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates layout_home_lunch_card with no binding component. The result is typed as
    // CardBaseBinding, so the binding generated for that layout must extend this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_lunch_card, root, attachToRoot, null);
  }

  @Nullable
  public abstract LunchCardUiModel getItem();
}
