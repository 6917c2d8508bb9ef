/*
 * Binds a card that has a ConstraintLayout root, a title TextView and an ImageView, and hands the
 * two child views up to ExpenseHomeBinding. It has no variables. invalidateAll sets bit 0x1 and
 * requests a rebind, hasPendingBindings stays true until executeBindings clears the flags, and
 * nothing else is ever written to the views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class DebtCalculatorCardBinding extends ExpenseHomeBinding {
  /**
   * Places the title label at index 1 and the image at index 2 of the mapped array; index 0 is the
   * root.
   */
  public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.label_debt_calculator_title, 1);
    viewIdMap.put(R.id.budgetingIV, 2);
  }
  // views
  public final ConstraintLayout rootLayout;

  public DebtCalculatorCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  // mapBindings has to run before the super constructor, so the mapped views are passed through here
  private DebtCalculatorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ExpenseHomeBinding takes the image before the title, the reverse of their slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so a later lookup for the same view
    // finds it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
