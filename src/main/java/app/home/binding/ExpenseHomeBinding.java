/*
 * Holds the card's icon and title views for a concrete binding to pass in. It declares no
 * variables or binding logic of its own.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the home screen's budget card binding (layout_expense_home): its icon and title.
 */
public abstract class ExpenseHomeBinding extends ViewDataBinding {
  @NonNull public final ImageView budgetingIV;

  @NonNull public final TextView label;

  /**
   * The views arrive already looked up; this constructor only stores them.
   */
  protected ExpenseHomeBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView budgetingIV, TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.budgetingIV = budgetingIV;
    this.label = label;
  }
}
