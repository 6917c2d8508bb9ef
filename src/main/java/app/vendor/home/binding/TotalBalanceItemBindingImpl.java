/*
 * Concrete binding that copies the shop name, total balance and date text of a TotalBalanceUiModel
 * into the card's text views. setTotalBalance and invalidateAll set dirty bits under the lock and
 * request a rebind, and executeBindings consumes them. The parent
 * TransactionGroupDetailBindingImpl also drives this binding directly: it calls setTotalBalance
 * and then runs the pending bindings in the same pass.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.vendor.home.transaction.model.TotalBalanceUiModel;
import com.telrobex.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TotalBalanceItemBindingImpl extends TotalBalanceItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The two labels and the return button are located by id into slots 4 to 6. The card, shop
    // name, date and balance text use tagged slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_title, 4);
    sViewsWithIds.put(R.id.button_return, 5);
    sViewsWithIds.put(R.id.label_total_balance, 6);
  }
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;

  public TotalBalanceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private TotalBalanceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the return button, the two labels and the balance text in that order,
    // so slots 5, 4, 6 and 3 are passed in that sequence.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.balanceText.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 9 is matched here and also in BalanceSummaryBindingImpl, with each layout casting the
    // value to its own model type.
    if (9 == variableId) {
      setTotalBalance((TotalBalanceUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTotalBalance(@Nullable TotalBalanceUiModel TotalBalance) {
    this.mTotalBalance = TotalBalance;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost while executeBindings clears the
      // flags.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    java.lang.String totalBalanceShopName = null;
    java.lang.String messageUtilsPrefixWithHyphenTotalBalanceShopName = null;
    java.lang.String totalBalanceDateInfo = null;
    java.lang.String totalBalanceTotalBalance = null;
    app.vendor.home.transaction.model.TotalBalanceUiModel totalBalance = mTotalBalance;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves all three strings null, so every text view is given null.
            if (totalBalance != null) {
                // read totalBalance.shopName
                totalBalanceShopName = totalBalance.shopName;
                // read totalBalance.totalBalance
                totalBalanceTotalBalance = totalBalance.totalBalance;
                // read totalBalance.dateInfo
                totalBalanceDateInfo = totalBalance.dateInfo;
            }


                // read " - " + totalBalance.shopName
                messageUtilsPrefixWithHyphenTotalBalanceShopName = totalBalanceShopName != null ? " - " + totalBalanceShopName : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.balanceText, totalBalanceTotalBalance);
        // mboundView1 holds the hyphen-prefixed shop name and mboundView2 the date text.
        TextViewBindingAdapter.setText(this.mboundView1, messageUtilsPrefixWithHyphenTotalBalanceShopName);
        TextViewBindingAdapter.setText(this.mboundView2, totalBalanceDateInfo);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): totalBalance
      flag 1 (0x2L): null
    flag mapping end*/
}
