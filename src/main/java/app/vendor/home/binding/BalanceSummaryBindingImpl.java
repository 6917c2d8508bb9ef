/*
 * Concrete binding that copies a HomeTransactionInfo into the balance summary views. Setters and
 * invalidateAll only record work as bits in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those bits under the object's lock, then rewrites every view whenever the
 * model bit or the full-refresh bit is set. amountText shows a monthly or today label, chosen by
 * whether dayOfWeek is null, and labelText shows the balance.
 */
package app.vendor.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vendor.home.transaction.HomeTransactionInfo;
import com.telrobex.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BalanceSummaryBindingImpl extends BalanceSummaryBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView3;

  public BalanceSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a five-slot array. Index 0 is the root layout, and
    // indexes 1 to 4 are the text views handed to the superclass or kept here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private BalanceSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.amountText.setTag(null);
    this.labelText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass, so the views are filled even if
    // setBalanceSummary is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x2 is the full-refresh bit, and it covers any earlier
        // bits because executeBindings rebinds all views when either 0x1 or 0x2 is present.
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
    // 9 is the id this layout accepts for balanceSummary. Any other id returns false, so the
    // caller learns the variable is not handled here.
    if (9 == variableId) {
      setBalanceSummary((HomeTransactionInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBalanceSummary(@Nullable HomeTransactionInfo BalanceSummary) {
    this.mBalanceSummary = BalanceSummary;
    synchronized(this) {
      // The bit is set inside the lock because executeBindings reads and clears mDirtyFlags under
      // the same lock; otherwise a change made during a binding pass could be lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      // The flags are copied and zeroed in one locked step. A setter called while views are being
      // updated therefore raises fresh bits and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    boolean balanceSummaryDayOfWeekNotNull = false;
    java.lang.String balanceSummaryBalance = null;
    java.lang.String balanceSummaryDayOfWeek = null;
    java.lang.String balanceSummaryDateInfo = null;
    java.lang.String amountTextLabel = null;
    HomeTransactionInfo balanceSummary = mBalanceSummary;

    // 0x3 covers the model bit 0x1 and the full-refresh bit 0x2; either one recomputes all derived
    // values.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the three strings stay null, so dayOfWeek counts as null:
            // amountText gets the monthly_balance string and the subtitle receives null text and
            // is hidden.
            if (balanceSummary != null) {
                // read balanceSummary.balance
                balanceSummaryBalance = balanceSummary.balance;
                // read balanceSummary.dateInfo
                balanceSummaryDateInfo = balanceSummary.dateInfo;
                // read balanceSummary.dayOfWeek
                balanceSummaryDayOfWeek = balanceSummary.dayOfWeek;
            }


            // read balanceSummary.dayOfWeek == null
            boolean balanceSummaryDayOfWeekNull = (balanceSummaryDayOfWeek) == (null);


            if((dirtyFlags & 0x3L) != 0) {
                if(balanceSummaryDayOfWeekNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read balanceSummary.dayOfWeek == null ? @string/monthly_balance : @string/today_balance
            amountTextLabel = amountText.getResources().getString(balanceSummaryDayOfWeekNull ? R.string.monthly_balance : R.string.today_balance);
            // read balanceSummary.dayOfWeek != null
            balanceSummaryDayOfWeekNotNull = (balanceSummaryDayOfWeek) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.amountText, amountTextLabel);
        TextViewBindingAdapter.setText(this.labelText, balanceSummaryBalance);
        TextViewBindingAdapter.setText(this.mboundView3, balanceSummaryDateInfo);
        TextViewBindingAdapter.setText(this.subtitleText, balanceSummaryDayOfWeek);
        // The subtitle's visibility follows the same null test as its text, so it is shown only
        // when dayOfWeek has a value.
        app.core.util.AppExtensionsKt.setVisible(this.subtitleText, balanceSummaryDayOfWeekNotNull);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): balanceSummary
      flag 1 (0x2L): null
      flag 2 (0x4L): balanceSummary.dayOfWeek == null ? @string/monthly_balance : @string/today_balance
      flag 3 (0x8L): balanceSummary.dayOfWeek == null ? @string/monthly_balance : @string/today_balance
    flag mapping end*/
}
