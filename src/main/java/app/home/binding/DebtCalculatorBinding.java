/*
 * Neither variables nor written views exist here. It only finds the label through the id table and
 * keeps the dirty mask that data binding asks about. executeBindings just clears that mask, so no
 * view is ever changed by this class.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrobex.android.R;

/**
 * Binding of layout_debt_calculator: the home screen's debt calculator card; the card itself is the click target.
 */
public class DebtCalculatorBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.label_debt_calculator, 1);
  }
  @NonNull public final TextView labelDebtCalculator;
  /**
   * Starts all-ones, so hasPendingBindings reports work until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public DebtCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root at 0 and the label at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DebtCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.labelDebtCalculator = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static DebtCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_debt_calculator, root, attachToRoot, null);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is no variable, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole bind, and it keeps hasPendingBindings false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
