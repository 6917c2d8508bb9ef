/*
 * Declares the header card's views and its bindable TipOfTheDayUiModel for a subclass to bind. The
 * constructor receives the header image but keeps no field for it.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.home.ui.model.TipOfTheDayUiModel;

public abstract class HeaderCardBinding extends ViewDataBinding {

  @NonNull public final MaterialCardView cardView;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView titleText;

  @Bindable public TipOfTheDayUiModel mItem;

  // The card under the name the home screen uses.
  public final MaterialCardView clickableView;

  public HeaderCardBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView cardView,
      ImageView imageHeader,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    // clickableView is the cardView object under a second name, so a listener set through either
    // name acts on the same card.
    this.clickableView = this.cardView;
  }

  /**
   * HeaderCardBindingImpl stores the model, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setItem(@Nullable TipOfTheDayUiModel item);
}
