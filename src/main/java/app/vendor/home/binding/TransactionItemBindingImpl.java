/*
 * Binds one TransactionItemUiModel to a row: transaction id, formatted amount, amount colour, date
 * and the row's visibility. The row observes no LiveData, so only setItem or invalidateAll set
 * dirty bits. executeBindings then recomputes every value from the current item. It reads the
 * item's fields once, formats the amount through a string resource, and picks green or red from
 * the sign of amountInt.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel;

import app.core.util.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionItemBindingImpl extends TransactionItemBaseBinding {
  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView3;

  public long mDirtyFlags = -1L;

  public TransactionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root and three text views. There are no includes and no id-only views,
    // so both maps are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.amountText.setTag(null);
    this.descText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the null flag, and mask 0x3 (item or null) contains it, so a full invalidate
      // redraws the whole row.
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

  // variable id 9 = item
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 9 is the only one this layout accepts. Any other id returns false.
    if (9 == variableId) {
      setItem((TransactionItemUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TransactionItemUiModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x1 also falls in mask 0x3, so every setItem call recomputes all texts and the colour even
      // if the same item is passed again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionItemUiModel item = mItem;
    java.lang.String itemTransactionId = null;
    java.lang.String itemAmount = null;
    boolean itemIsNotNull = false;
    int textColorAndroidColorColorRed_B4034CColorGreen_228400 = 0;
    boolean itemAmountIntGreaterThanOrEqual0 = false;
    int itemAmountInt = 0;
    java.lang.String itemTransactionDate = null;
    java.lang.String amountTextAndroidStringsValueTransactionAmountItemAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the strings stay null and amountInt stays 0, and the steps below still
        // run on these defaults.
        if (item != null) {
          // read item.transactionDate
          itemTransactionDate = item.transactionDate;
          // read item.transactionId
          itemTransactionId = item.transactionId;
          // read item.amount
          itemAmount = item.amount;
          // read item.amountInt
          itemAmountInt = item.amountInt;
        }


        // read item != null
        itemIsNotNull = item != null;
        // read String.format(@string/value_transaction_amount, item.amount)
        amountTextAndroidStringsValueTransactionAmountItemAmount = java.lang.String.format(amountText.getResources().getString(R.string.value_transaction_amount), itemAmount);
        // read item.amountInt >= 0
        itemAmountIntGreaterThanOrEqual0 = itemAmountInt >= 0;
      if((dirtyFlags & 0x3L) != 0) {
        if(itemAmountIntGreaterThanOrEqual0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read item.amountInt >= 0 ? @color/color_green_228400 : @color/color_red_B4034C
        textColorAndroidColorColorRed_B4034CColorGreen_228400 = getColorFromResource(amountText, itemAmountIntGreaterThanOrEqual0 ? R.color.color_green_228400 : R.color.color_red_B4034C);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The root layout's visibility follows whether an item is set, so a recycled row bound with
      // null gets false.
      AppExtensionsKt.setVisible(this.mboundView0, itemIsNotNull);
      TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringsValueTransactionAmountItemAmount);
      this.amountText.setTextColor(textColorAndroidColorColorRed_B4034CColorGreen_228400);
      // descText shows the transaction id, and the third text view (slot 3, not kept in the base
      // class) shows the transaction date.
      TextViewBindingAdapter.setText(this.descText, itemTransactionId);
      TextViewBindingAdapter.setText(this.mboundView3, itemTransactionDate);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.amountInt >= 0 is false
      flag 3 (0x8L): item.amountInt >= 0 is true
    flag mapping end*/
}
