/*
 * Holds an image, a next button, a root layout and a nested date range binding, which is also
 * exposed as dateFields. The constructor forwards only its first three arguments and keeps four of
 * the ten views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NextPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * A child binding rather than a view, so its own fields reach the date EditTexts.
   */
  @NonNull
  public final DateRangeBaseBinding inputField;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  // The date fields under the name the date pickers use.
  public final DateRangeBaseBinding dateFields;

  /**
   * curvedView, textView, textView2, rectView and upperView are accepted and not stored.
   */
  public NextPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView calculatorHeaderImage, View curvedView, TextView textView,
      DateRangeBaseBinding inputField, Button nextButton, TextView textView2,
      ConstraintLayout rootLayout, View rectView, View upperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = calculatorHeaderImage;
    this.inputField = inputField;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.dateFields = inputField;
  }
}
