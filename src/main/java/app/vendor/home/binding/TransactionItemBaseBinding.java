/*
 * Data-binding base class for one transaction history list row. It holds the amount and
 * description text views and the item model. The generated subclass fills in the views from the
 * item, and inflate creates that subclass from the vendor_transaction_history_list_item layout.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel;

public abstract class TransactionItemBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public TransactionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.descText = descText;
  }

  /**
   * Writing this field directly does not set the dirty flag. The row only updates through setItem.
   */
  public TransactionItemUiModel mItem;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView descText;

  /**
   * Implementations store the item and request a rebind. A null item is allowed, and the subclass
   * then hides the row.
   */
  public abstract void setItem(@Nullable TransactionItemUiModel item);

    public static TransactionItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.vendor_transaction_history_list_item, root, attachToRoot, null);
    }

    public TransactionItemUiModel getItem() {
        return mItem;
    }
}
