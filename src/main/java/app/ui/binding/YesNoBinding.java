/*
 * Binds the yes/no page layout to YesNoBaseBinding. mapBindings fills ten slots, with slot 0 the
 * root ScrollView and slots 1 to 9 found by id. The private constructor passes slots 1 to 9 to the
 * base, keeps the ScrollView, tags the root and marks the binding dirty. With no variables or
 * observed fields, executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class YesNoBinding extends YesNoBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rect_view, 1);
    sViewsWithIds.put(R.id.curved_view, 2);
    sViewsWithIds.put(R.id.amout_header_iv, 3);
    sViewsWithIds.put(R.id.current_page_tv, 4);
    sViewsWithIds.put(R.id.upper_view, 5);
    sViewsWithIds.put(R.id.amount_question_tv, 6);
    sViewsWithIds.put(R.id.yes_button, 7);
    sViewsWithIds.put(R.id.no_button, 8);
    sViewsWithIds.put(R.id.back_btn, 9);
  }

  @NonNull
  public final ScrollView scrollView;

  /**
   * Starts as all ones; the constructor's invalidateAll sets 1 and the first executeBindings sets
   * 0.
   */
  public long dirtyFlags = -1L;
  public YesNoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private YesNoBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // questionText takes bindings[6] (R.id.amount_question_tv), noButton bindings[8]
    // (R.id.no_button) and yesButton bindings[7] (R.id.yes_button).
    super(bindingComponent, root, 0, (TextView) bindings[6],(ImageView) bindings[3],(ImageView) bindings[9],(TextView) bindings[4],(View) bindings[2],(Button) bindings[8],(View) bindings[1],(View) bindings[5],(Button) bindings[7]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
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
    // requestRebind schedules a later executeBindings run rather than binding right away.
    requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    /**
     * Returns false for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
