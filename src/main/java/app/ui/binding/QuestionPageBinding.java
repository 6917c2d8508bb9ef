/*
 * Binds the question page layout, which includes the input_field layout, to
 * QuestionPageBaseBinding. mapBindings fills eleven slots: 0 is the root ScrollView, 1 the
 * ConstraintLayout, 2 the included child binding, and 3 to 10 are found by id. This binding tracks
 * the child: changes to it arrive through onFieldChange, hasPendingBindings and invalidateAll
 * reach into it, executeBindings runs it, and the lifecycle owner is passed down to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrobex.android.BR;
import com.telrobex.android.R;

public class QuestionPageBinding extends QuestionPageBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 1 holds an include tagged input_field, whose binding goes to slot 2 and is
    // built from R.layout.input_field.
    includedLayouts.setIncludes(1, new String[] {"input_field"}, new int[] {2}, new int[] {R.layout.input_field});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rect_view, 3);
    sViewsWithIds.put(R.id.curved_view, 4);
    sViewsWithIds.put(R.id.upper_view, 5);
    sViewsWithIds.put(R.id.amout_header_iv, 6);
    sViewsWithIds.put(R.id.current_page_tv, 7);
    sViewsWithIds.put(R.id.next_button, 8);
    sViewsWithIds.put(R.id.amount_question_tv, 9);
    sViewsWithIds.put(R.id.back_btn, 10);
  }

  @NonNull
  public final ScrollView scrollView;

  // bit 0x1: the included input field changed
  public long dirtyFlags = -1L;
  public QuestionPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)includedLayouts, (SparseIntArray)sViewsWithIds));
  }
  private QuestionPageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for the included binding, which is the id
    // onFieldChange switches on.
    super(bindingComponent, root, 1, (AmountFieldBaseBinding) bindings[2],(TextView) bindings[9],(ImageView) bindings[6],(ImageView) bindings[10],(TextView) bindings[7],(View) bindings[4],(ConstraintLayout) bindings[1],(Button) bindings[8],(View) bindings[3],(View) bindings[5]);
    // Makes inputField a contained binding of this page, so its rebinds are driven from here.
    setContainedBinding(this.inputField);
    this.rootLayout.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInputField((AmountFieldBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInputField(AmountFieldBaseBinding InputField, int fieldId) {
    // Only a whole-object change, BR._all, sets bit 0x1 and reports true; other field ids return
    // false and leave the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A nested change counts too: the page is pending if its own flags are nonzero or the child
    // still has work.
    if (inputField .hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2, a different bit from the 0x1 used for child changes; any nonzero value makes
      // hasPendingBindings true.
      dirtyFlags = 2L;
    }
    inputField .invalidateAll();
    requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears this page's flags first and then runs the child's pending bindings.
    executeBindingsOn(inputField);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inputField .setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
