/*
 * Binds the amount layout. The root FrameLayout holds two included layouts, a question page and a
 * keypad, and the view model's userTyping LiveData decides which of them is shown. setViewModel
 * and LiveData changes set bits in dirtyFlags under a lock. executeBindings snapshots those bits,
 * re-registers the LiveData observer, reads its value and sets both children's visibility, then
 * runs the children's own bindings. A lifecycle owner must be set for the LiveData registration to
 * deliver updates, and setLifecycleOwner forwards it to both children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.enteramount.ui.AmountViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class AmountLayoutBinding extends AmountLayoutBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public final FrameLayout frameLayout;

  /**
   * Bits: 0x1 userTyping changed, 0x2 keypad child changed, 0x4 question-page child changed, 0x8
   * view model replaced, 0x10 full invalidation.
   */
  public long dirtyFlags = -1L;

  static {
    // Three slots: slot 0 is the root FrameLayout, and the two includes inside it fill slots 1 and
    // 2. No views are looked up by id.
    ViewDataBinding.IncludedLayouts f = new ViewDataBinding.IncludedLayouts(3);
    includes = f;
    f.setIncludes(0, new String[] {"user_not_typing_amount_layout", "user_typing_amount_layout"}, new int[] {1, 2}, new int[] {R.layout.user_not_typing_amount_layout, R.layout.user_typing_amount_layout});
  }

  public AmountLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
  }

  // The views are mapped once and handed over here.
  private AmountLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Registration slots: 0 is the userTyping LiveData, 1 the keypad child and 2 the question-page
    // child, as dispatched in onFieldChange.
    super(bindingComponent, root, 3,
          (QuestionPageBaseBinding) bindings[1],
          (KeypadBaseBinding) bindings[2]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    if (this.userNotTypingAmount != null) {
      setContainedBinding(this.userNotTypingAmount);
    }
    if (this.userTypingAmount != null) {
      setContainedBinding(this.userTypingAmount);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void setViewModel(AmountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read userTyping from the new model.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(94);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The bits are copied and cleared under the lock, so a change arriving during the pass sets
    // fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AmountViewModel viewModelUserTyping = null;
    boolean userTypingAmount1 = false;
    int userNotTypingAmountVISIBLEViewVISIBLEGONE = 0;
    int userTypingAmountVISIBLEViewVISIBLEGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserTyping1 = null;
    java.lang.Boolean userTypingAmountVISIBLEViewVISIBLEGONEUserTypingAmountVISIBLEViewVISIBLEGONE1 = null;

    viewModelUserTyping = mViewModel;
    // 0x19 combines 0x1, 0x8 and 0x10, so userTyping is re-read when the LiveData changed, the
    // model changed or everything was invalidated. The child-only bits 0x2 and 0x4 skip this block
    // and go straight to the child passes.
    if ((dirtyFlags & 0x19L) != 0) {
      if (viewModelUserTyping != null) {
        // read viewModel.userTyping
        viewModelUserTyping1 = viewModelUserTyping.userTyping;
      }
      // Runs even when the model is null. A null LiveData drops the old observer from slot 0, and
      // a new LiveData is observed, so its changes reach onFieldChange.
      updateLiveDataRegistration(0, viewModelUserTyping1);


      if (viewModelUserTyping1 != null) {
        // read viewModel.userTyping.getValue()
        userTypingAmountVISIBLEViewVISIBLEGONEUserTypingAmountVISIBLEViewVISIBLEGONE1 = viewModelUserTyping1.getValue();
      }
      // safeUnbox turns a null value into false, so with no model or no value yet, the question
      // page is shown and the keypad hidden.
      userTypingAmount1 = ViewDataBinding.safeUnbox(userTypingAmountVISIBLEViewVISIBLEGONEUserTypingAmountVISIBLEViewVISIBLEGONE1);
      if((dirtyFlags & 0x19L) != 0) {
        if(userTypingAmount1) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }
      // Example: if userTyping holds true, the question page gets GONE and the keypad VISIBLE;
      // false gives the reverse, so exactly one of the two is visible.
      userNotTypingAmountVISIBLEViewVISIBLEGONE = ((userTypingAmount1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      userTypingAmountVISIBLEViewVISIBLEGONE = ((userTypingAmount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same mask as above, so visibility is only written when it was just computed; the unset
    // locals are 0, which equals View.VISIBLE.
    if ((dirtyFlags & 0x19L) != 0) {
      this.userNotTypingAmount.getRoot().setVisibility(userNotTypingAmountVISIBLEViewVISIBLEGONE);
      this.userTypingAmount.getRoot().setVisibility(userTypingAmountVISIBLEViewVISIBLEGONE);
    }
    // The child passes run on every pass, whatever bits were set.
    executeBindingsOn(userNotTypingAmount);
    executeBindingsOn(userTypingAmount);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (userNotTypingAmount.hasPendingBindings()) {
      return true;
    }
    if (userTypingAmount.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone is enough for a full rebind because it is part of the 0x19 mask.
        dirtyFlags = 0x10L;
    }
    userNotTypingAmount.invalidateAll();
    userTypingAmount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is registered only in executeBindings, with the userTyping LiveData, which is
        // what this cast expects.
        return onChangeViewModelUserTyping((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeUserTypingAmount((KeypadBaseBinding) object, fieldId);
      case 2 :
        return onChangeUserNotTypingAmount((QuestionPageBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUserTyping(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserTyping, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserTypingAmount(KeypadBaseBinding UserTypingAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserNotTypingAmount(QuestionPageBaseBinding UserNotTypingAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Both included bindings get the same owner, so any LiveData they observe follows this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    userNotTypingAmount.setLifecycleOwner(lifecycleOwner);
    userTypingAmount.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
