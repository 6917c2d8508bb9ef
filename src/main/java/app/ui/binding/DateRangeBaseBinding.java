/*
 * Holds the two date inputs of a date range card, each with its EditText, label and error text.
 * The constructor keeps those six views, then stores them again under alias fields so screens can
 * use their own names for the same objects. The two cards and two images are accepted and not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DateRangeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDateErrorText;

  @NonNull
  public final EditText fromDateField;

  @NonNull
  public final TextView fromDateText;

  @NonNull
  public final TextView toDateErrorText;

  @NonNull
  public final EditText toDateField;

  @NonNull
  public final TextView toDateText;

  // Names the screens use for the views above.
  public final EditText fromDateButton;
  public final EditText toDateButton;
  public final TextView beforeStartError;
  public final TextView afterEndError;
  public final TextView startDateLabel;
  public final TextView dueDateLabel;

  public DateRangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView fromDateCard, TextView fromDateErrorTv, EditText fromDateField,
      TextView fromDateText, ImageView imageView, ImageView imageView2, CardView toDateCard,
      TextView toDateErrorTv, EditText toDateField, TextView toDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDateErrorText = fromDateErrorTv;
    this.fromDateField = fromDateField;
    this.fromDateText = fromDateText;
    this.toDateErrorText = toDateErrorTv;
    this.toDateField = toDateField;
    this.toDateText = toDateText;
    // The alias buttons are the date EditTexts themselves, not separate Button views.
    this.fromDateButton = this.fromDateField;
    this.toDateButton = this.toDateField;
    // beforeStartError shares the to-date error view and afterEndError the from-date one.
    this.beforeStartError = this.toDateErrorText;
    this.afterEndError = this.fromDateErrorText;
    // startDateLabel and dueDateLabel are the from and to labels.
    this.startDateLabel = this.fromDateText;
    this.dueDateLabel = this.toDateText;
  }
}
