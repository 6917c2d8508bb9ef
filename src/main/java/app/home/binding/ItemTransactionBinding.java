/*
 * Binds one transaction row from its model. setItem or bind stores the model, and executeBindings
 * writes the shop, the display type and the short date. It also writes an amount whose sign
 * depends on whether the entry is a purchase. Rebinds are scheduled through the dirty mask, as in
 * the other row bindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.util.AppExtensionsKt;
import app.transaction.model.TransactionItemUiModel;
import com.telrobex.android.R;

/**
 * Binding of item_transaction: one lunch-card transaction (shop, type, date and signed amount).
 */
public class ItemTransactionBinding extends ViewDataBinding {
  /**
   * Maps ids to slot indexes 1 to 4; the root takes slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.shop_name, 1);
    sViewsWithIds.put(R.id.transaction_type, 2);
    sViewsWithIds.put(R.id.transaction_date, 3);
    sViewsWithIds.put(R.id.amount, 4);
  }
  @NonNull public final TextView shopName;
  @NonNull public final TextView transactionType;
  @NonNull public final TextView transactionDate;
  @NonNull public final TextView amount;
  @Nullable private TransactionItemUiModel mItem;
  /**
   * -1 forces a full first bind.
   */
  private long mDirtyFlags = -1;

  public ItemTransactionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus shop, type, date and amount.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.shopName = (TextView) bindings[1];
    this.transactionType = (TextView) bindings[2];
    this.transactionDate = (TextView) bindings[3];
    this.amount = (TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction, root, attachToRoot, null);
  }

  /**
   * Only marks the bit and schedules a rebind; nothing is written until executeBindings runs.
   */
  public void setItem(@Nullable TransactionItemUiModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Nullable
  public TransactionItemUiModel getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    TransactionItemUiModel item = mItem;
    // With no item, no view is written.
    if (item != null) {
      shopName.setText(item.getShopName());
      transactionType.setText(item.getDisplayType());
      transactionDate.setText(AppExtensionsKt.formatShortDate(item.getTransactionDate()));
      // Purchases get a minus and anything else a plus, and %,d groups digits by the default
      // locale, so a purchase of 25000 shows as -25,000 in an English locale. The amount must be
      // an integer type, since %,d throws for a floating value.
      amount.setText((item.isPurchase() ? "-" : "+") + String.format("%,d", item.getAmount()));
    }
  }

  /**
   * Binds immediately so the row's text is current when this returns.
   */
  public void bind(@Nullable TransactionItemUiModel item) {
    setItem(item);
    executePendingBindings();
  }
}
