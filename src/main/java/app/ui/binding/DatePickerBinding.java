/*
 * Binds the date picker layout to DatePickerBaseBinding. mapBindings fills six slots, with slot 0
 * the root ConstraintLayout and slots 1 to 5 found by id. The constructor hands slots 1 to 5 to
 * the base, which keeps none of them, so rootLayout is the only view this binding exposes. There
 * are no variables, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class DatePickerBinding extends DatePickerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_btn, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.choosed_date_tv, 3);
    sViewsWithIds.put(R.id.date_picker, 4);
    sViewsWithIds.put(R.id.ok_btn, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stays -1 until the constructor's invalidateAll sets 1; executeBindings then sets 0, after
   * which hasPendingBindings returns false.
   */
  public long dirtyFlags = -1L;
  public DatePickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private DatePickerBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Cancel comes from slot 1, the view from slot 2, the date text from slot 3, the picker from
    // slot 4 and OK from slot 5.
    super(bindingComponent, root, 0, (Button) bindings[1],(TextView) bindings[3],(DatePicker) bindings[4],(Button) bindings[5],(View) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
