/*
 * Holds the amount EditText, its title and its error text for an amount card, storing each view
 * under a main field and again under alias fields; the last text view argument is not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AmountFieldBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountField;

  @NonNull
  public final TextView amountTitleText;

  @NonNull
  public final TextView errorText;

  // Names the screens use for the views above.
  public final EditText amountText;
  public final EditText amountEditText;
  public final EditText typingAmountText;
  public final TextView label;

  public AmountFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountField, TextView amountTitleTv, TextView errorTv, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountField = amountField;
    this.amountTitleText = amountTitleTv;
    this.errorText = errorTv;
    // amountText, amountEditText and typingAmountText are the same EditText as amountField, not
    // copies.
    this.amountText = amountField;
    this.amountEditText = amountField;
    this.typingAmountText = amountField;
    this.label = amountTitleTv;
  }
}
