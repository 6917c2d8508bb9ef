/*
 * Builds the concrete permission-screen binding. It finds the layout's views, wires three click
 * listeners once, and sends each click to the view model together with one of the three stored
 * screen-state items. The setters store a value, set a dirty bit, notify the property and request
 * a rebind. executeBindings acts only on the rebind-all bit, so the items never change any view
 * and are read only when a click arrives. The listeners are attached in the first executeBindings
 * pass, because the constructor ends with invalidateAll.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrobex.android.R;

import app.onboarding.listeners.IndexedClickListener;

public class PermissionBindingImpl extends PermissionBinding implements IndexedClickListener.IndexedClickCallback {

  /**
   * Maps view ids to their slot in the array that mapBindings fills; slots 4 to 17 come from here.
   * Slots 0 to 3 (the root, labelThird, actionButton and labelFifth) are not listed, and those are
   * the views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.start_guideline, 4);
    sViewsWithIds.put(R.id.end_guideline, 5);
    sViewsWithIds.put(R.id.terms_condition_icon, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.icon_contacts, 8);
    sViewsWithIds.put(R.id.label_contacts_title, 9);
    sViewsWithIds.put(R.id.label_contacts_description, 10);
    sViewsWithIds.put(R.id.icon_calendar, 11);
    sViewsWithIds.put(R.id.label_calendar_title, 12);
    sViewsWithIds.put(R.id.label_calendar_description, 13);
    sViewsWithIds.put(R.id.icon_photos, 14);
    sViewsWithIds.put(R.id.label_photos_title, 15);
    sViewsWithIds.put(R.id.label_photos_description, 16);
    sViewsWithIds.put(R.id.label_description, 17);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public PermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds an 18-slot view array, one entry for each index 0 to 17, and passes it to the private
    // constructor, which casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false. The slot order must match PermissionBinding's parameter order: for example,
    // bindings[2] becomes actionButton, bindings[1] labelThird and bindings[3] labelFifth.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      );
    this.actionButton.setTag(null);
    this.labelFifth.setTag(null);
    this.labelThird.setTag(null);
    androidx.constraintlayout.widget.ConstraintLayout _o = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0 = _o;
    mboundView0.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so that it can be looked up again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new IndexedClickListener(this, 2);
    mCallback3 = new IndexedClickListener(this, 3);
    mCallback1 = new IndexedClickListener(this, 1);
    // Replaces the all-ones initial value of mDirtyFlags with the rebind-all bit alone and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any pending item or view-model bits are discarded in
        // favour of 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after each setter until the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setFirstItem(@Nullable h.l.a.w.c.state.ScreenState.LoadingScreen FirstItem) {
    this.mFirstItem = FirstItem;
    synchronized(this) {
        // Bit 0x4 lies outside the 0x10 test in executeBindings, so the rebind it triggers changes
        // no view. The new item only takes effect on the next action-button click.
        mDirtyFlags |= 0x4L;
    }
    // Observers of this binding are told the property changed before the rebind is scheduled.
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setSecondItem(@Nullable h.l.a.w.c.state.ScreenState.EmptyScreen SecondItem) {
    this.mSecondItem = SecondItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setThirdItem(@Nullable h.l.a.w.c.state.ScreenState.FailedScreen ThirdItem) {
    this.mThirdItem = ThirdItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification can set a dirty bit here.
    return false;
  }

  @Override
  public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel viewModel = mViewModel;
    // thirdItem
    h.l.a.w.c.state.ScreenState.FailedScreen thirdItem = mThirdItem;
    // secondItem
    h.l.a.w.c.state.ScreenState.EmptyScreen secondItem = mSecondItem;
    // firstItem
    h.l.a.w.c.state.ScreenState.LoadingScreen firstItem = mFirstItem;

    // An index outside 1 to 3 matches no case, so the click has no effect.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.handleIntent(thirdItem);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // firstItem
        firstItem = mFirstItem;
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.handleIntent(firstItem);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // secondItem
        secondItem = mSecondItem;
        // viewModel
        viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.handleIntent(secondItem);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.actionButton.setOnClickListener(mCallback2);
      this.labelFifth.setOnClickListener(mCallback3);
      this.labelThird.setOnClickListener(mCallback1);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): secondItem
      flag 1 (0x2L): thirdItem
      flag 2 (0x4L): firstItem
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): rebind all
    flag mapping end*/

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
