/*
 * Binds the amount card layout to AmountFieldBaseBinding with no variables and no observed fields.
 * The public constructor has mapBindings fill a five-slot array, with slot 0 the root CardView and
 * slots 1 to 4 found by view id. The private constructor passes these to the base class, tags the
 * root and calls invalidateAll; after that, executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class AmountFieldBinding extends AmountFieldBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amout_tv, 1);
    sViewsWithIds.put(R.id.amount_field, 2);
    sViewsWithIds.put(R.id.textView2, 3);
    sViewsWithIds.put(R.id.error_tv, 4);
  }

  @NonNull
  public final CardView cardView;

  /**
   * Starts at -1, all bits set, so hasPendingBindings is true until the first executeBindings sets
   * it to 0.
   */
  public long dirtyFlags = -1L;
  public AmountFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private AmountFieldBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // bindings[2] is R.id.amount_field and becomes the EditText; bindings[1], R.id.amout_tv,
    // becomes the title.
    super(bindingComponent, root, 0, (EditText) bindings[2],(TextView) bindings[1],(TextView) bindings[4],(TextView) bindings[3]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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
