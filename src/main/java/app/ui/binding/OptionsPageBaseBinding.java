/*
 * Holds the views an options page acts on: a back button and two choice cards, one-time and
 * multiple-times. The constructor accepts eleven views, keeps these three and drops the header
 * image, arrows, texts and other views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView multipleTimesCard;

  @NonNull
  public final CardView oneTimeCard;

  public OptionsPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView calculatorHeaderImage, View curvedView,
      ImageView multipleIosArrow, TextView multipleTimeText, CardView multipleTimesCard,
      CardView oneTimeCard, ImageView oneTimeIosArrow, TextView oneTimeText, View rectView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.multipleTimesCard = multipleTimesCard;
    this.oneTimeCard = oneTimeCard;
  }
}
