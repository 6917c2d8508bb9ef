/*
 * Binds the date range layout to DateRangeBaseBinding. mapBindings fills eleven slots: slot 0 is
 * the root ConstraintLayout, and slots 1 to 10 come from sViewsWithIds, five for the from date and
 * five for the to date. The private constructor reorders these into the base constructor's
 * parameters, then tags the root and marks everything dirty. With no variables or observed fields,
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class DateRangeBinding extends DateRangeBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.from_date_card, 1);
    sViewsWithIds.put(R.id.from_date_text, 2);
    sViewsWithIds.put(R.id.from_date_field, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.from_date_error_tv, 5);
    sViewsWithIds.put(R.id.to_date_card, 6);
    sViewsWithIds.put(R.id.to_date_text, 7);
    sViewsWithIds.put(R.id.to_date_field, 8);
    sViewsWithIds.put(R.id.imageView2, 9);
    sViewsWithIds.put(R.id.to_date_error_tv, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holding -1 before invalidateAll keeps hasPendingBindings true from the moment the field is
   * set.
   */
  public long dirtyFlags = -1L;
  public DateRangeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private DateRangeBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Parameters follow the base signature, not slot order; for example, fromDateErrorTv takes
    // bindings[5], R.id.from_date_error_tv, and toDateField takes bindings[8], R.id.to_date_field.
    super(bindingComponent, root, 0, (CardView) bindings[1],(TextView) bindings[5],(EditText) bindings[3],(TextView) bindings[2],(ImageView) bindings[4],(ImageView) bindings[9],(CardView) bindings[6],(TextView) bindings[10],(EditText) bindings[8],(TextView) bindings[7]);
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

    /**
     * Returns false for every id, so no variable can be set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
