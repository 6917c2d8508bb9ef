/*
 * Binds the options page layout to OptionsPageBaseBinding. mapBindings fills twelve slots, with
 * slot 0 the root ScrollView and slots 1 to 11 found by id. The private constructor passes slots 1
 * to 11 to the base, keeps the ScrollView, tags the root and marks the binding dirty. Nothing is
 * observed and no variable exists, so executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class OptionsPageBinding extends OptionsPageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rect_view, 1);
    sViewsWithIds.put(R.id.curved_view, 2);
    sViewsWithIds.put(R.id.calculator_header_iv, 3);
    sViewsWithIds.put(R.id.back_btn, 4);
    sViewsWithIds.put(R.id.textView3, 5);
    sViewsWithIds.put(R.id.one_time_card, 6);
    sViewsWithIds.put(R.id.one_time_tv, 7);
    sViewsWithIds.put(R.id.one_time_ios_arrow, 8);
    sViewsWithIds.put(R.id.multiple_times_card, 9);
    sViewsWithIds.put(R.id.multiple_time_tv, 10);
    sViewsWithIds.put(R.id.multiple_ios_arrow, 11);
  }

  @NonNull
  public final ScrollView scrollView;

  /**
   * -1 leaves every bit set, so the binding counts as pending until executeBindings writes 0.
   */
  public long dirtyFlags = -1L;
  public OptionsPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private OptionsPageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // backButton takes bindings[4], R.id.back_btn; multipleTimesCard takes bindings[9];
    // oneTimeCard takes bindings[6].
    super(bindingComponent, root, 0, (ImageView) bindings[4],(ImageView) bindings[3],(View) bindings[2],(ImageView) bindings[11],(TextView) bindings[10],(CardView) bindings[9],(CardView) bindings[6],(ImageView) bindings[8],(TextView) bindings[7],(View) bindings[1],(TextView) bindings[5]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, which will run executeBindings.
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
        // Every variable id is refused.
        return false;
    }
}
