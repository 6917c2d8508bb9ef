/*
 * Concrete binding that shows the title string in the layout's single text view. setTitle records
 * dirty bit 0x1 and invalidateAll records 0x2, each under the lock and each followed by a rebind
 * request. executeBindings clears the bits and sets the text when either bit is present.
 */
package app.vendor.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBindingImpl extends TitleBinding {

  // views
  @NonNull
  public final android.widget.TextView mboundView1;

  public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the text view at 1, which is kept only in this
    // class as mboundView1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, so the first pass sets the text even before any title is
        // given.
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
    // 22 is the id this layout accepts for title; ValueLabelBindingImpl accepts the same id for
    // its label.
    if (22 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
      // Copying and zeroing the flags under the lock makes a title set during the pass trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    java.lang.String title = mTitle;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null title is passed through unchanged rather than replaced with a default.
        TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
