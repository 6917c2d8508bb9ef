/*
 * Base type for the amount layout that switches between two included child bindings, a question
 * page and a keypad. It keeps the current view model, which subclasses set through setViewModel
 * and which callers read through getViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.enteramount.ui.AmountViewModel;

public abstract class AmountLayoutBaseBinding extends ViewDataBinding {
  public AmountViewModel mViewModel;

  public final QuestionPageBaseBinding userNotTypingAmount;

  public final KeypadBaseBinding userTypingAmount;

  public AmountLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuestionPageBaseBinding userNotTypingAmount, KeypadBaseBinding userTypingAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNotTypingAmount = userNotTypingAmount;
    this.userTypingAmount = userTypingAmount;
  }

  /**
   * AmountLayoutBinding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(AmountViewModel viewModel);

  public AmountViewModel getViewModel() {
    return mViewModel;
  }
}
