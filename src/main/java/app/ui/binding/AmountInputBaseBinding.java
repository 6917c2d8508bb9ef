/*
 * Holds the views of the amount-entry screen: the back button, the calculate button and three
 * included child bindings. Two of those children are exposed a second time under other field
 * names. A subclass maps the view tree and passes the views to the constructor, which stores each
 * one once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AmountInputBaseBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final Button calculateButton;

  public final DateRangeBaseBinding fromToDateFields;

  public final EditTextBaseBinding amountInputField;

  public final AmountFieldBaseBinding inputField;

  // Names the screens use for the views above.
  public final EditTextBaseBinding outstandingLoanField;
  public final AmountFieldBaseBinding repayAmountField;

  public AmountInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button calculateButton, DateRangeBaseBinding fromToDateFields,
      EditTextBaseBinding amountInputField, AmountFieldBaseBinding inputField,
      TextView textView5, TextView textView6, View upperGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backBtn;
    this.calculateButton = calculateButton;
    this.fromToDateFields = fromToDateFields;
    this.amountInputField = amountInputField;
    this.inputField = inputField;
    // outstandingLoanField is the same object as amountInputField, and repayAmountField is the
    // same object as inputField, so either name reaches one view.
    this.outstandingLoanField = amountInputField;
    this.repayAmountField = inputField;
  }
}
