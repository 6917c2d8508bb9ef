/*
 * Concrete binding that turns the selected flag into two mirrored view states. When the flag is
 * true the selected indicator and label are emphasised; when it is false the unselected pair is.
 * setSelected and invalidateAll only set dirty bits under the lock and request a rebind.
 * executeBindings consumes the bits and, when either is set, recomputes visibility, weight and
 * label color for both pairs together.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;

public class SelectableRowBindingImpl extends SelectableRowBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is looked up by id, at slot 5; slots 0 to 4 come from binding tags.
    sViewsWithIds.put(R.id.divider, 5);
  }

  public SelectableRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root layout at 0, the labels at 1 and 2, the indicators at 3 and 4, and the
    // divider at 5, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SelectableRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.selectedIndicator.setTag(null);
    this.selectedLabel.setTag(null);
    this.rootLayout.setTag(null);
    this.unselectedIndicator.setTag(null);
    this.unselectedLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; assigning it replaces any pending bits because the pass
        // rebinds everything anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted. The value is cast to Boolean, so a non-Boolean argument
    // throws ClassCastException, while null passes through.
    if (14 == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost if executeBindings is clearing
      // flags at the same moment.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags together means a setter called during the pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;
    int selectedLabelColor;
    int unselectedLabelColor;
    boolean notSelectedBoolean;

    if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
            selectedBoolean = safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read !(androidx.databinding.ViewDataBinding.safeUnbox(selected))
            boolean notSelected = !selectedBoolean;
            // read safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
            selectedLabelColor = selectedBoolean ? getColorFromResource(selectedLabel, R.color.color_grey_1E253A) : getColorFromResource(selectedLabel, R.color.color_grey_696F7E);
        if((dirtyFlags & 0x3L) != 0) {
            if(notSelected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read !safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
            unselectedLabelColor = notSelected ? getColorFromResource(unselectedLabel, R.color.color_grey_1E253A) : getColorFromResource(unselectedLabel, R.color.color_grey_696F7E);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(safeUnbox(selected)))
            notSelectedBoolean = safeUnbox(notSelected);
    }
    else {
            // These defaults only satisfy Java's definite-assignment rule. The apply block below
            // uses the same 0x3 test, so they never reach a view.
            notSelectedBoolean = false;
            unselectedLabelColor = 0;
            selectedLabelColor = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The two indicators receive opposite flags, as do the two labels in setBold, so exactly
        // one pair is styled as active after each pass.
        app.core.util.AppExtensionsKt.setVisible(this.selectedIndicator, selectedBoolean);
        this.selectedLabel.setTextColor(selectedLabelColor);
        app.core.util.AppExtensionsKt.setBold(this.selectedLabel, selectedBoolean);
        app.core.util.AppExtensionsKt.setVisible(this.unselectedIndicator, notSelectedBoolean);
        this.unselectedLabel.setTextColor(unselectedLabelColor);
        app.core.util.AppExtensionsKt.setBold(this.unselectedLabel, notSelectedBoolean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): null
      flag 2 (0x4L): !safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
      flag 3 (0x8L): !safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
      flag 4 (0x10L): safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
      flag 5 (0x20L): safeUnbox(selected) ? @color/color_grey_1E253A : @color/color_grey_696F7E
    flag mapping end*/
}
