/*
 * Declares the base binding for one transaction history group row. It holds the header and content
 * containers, the date and amount labels, and the group model assigned through setGroup. inflate
 * builds the row from the group list item layout, and the concrete subclass performs the
 * assignment and schedules the rebind.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel;

public abstract class TransactionHistoryGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public TransactionHistoryGroupUiModel transactionGroup;

  public final FrameLayout headerContainer;

  public final FrameLayout contentContainer;

  public final TextView dateLabel;

  public final TextView amountLabel;

  public TransactionHistoryGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout headerContainer, FrameLayout contentContainer,
      TextView dateLabel, TextView amountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.dateLabel = dateLabel;
    this.amountLabel = amountLabel;
  }

  public abstract void setGroup(@Nullable TransactionHistoryGroupUiModel group);

    /**
     * The parent supplies layout parameters, and attachToRoot decides whether the row is added to
     * it immediately.
     */
    public static TransactionHistoryGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.transaction_history_group_list_item, root, attachToRoot, null);
    }

  /**
   * Returns the model last given to setGroup, or null before any assignment.
   */
  public TransactionHistoryGroupUiModel getGroup() {
    return transactionGroup;
  }
}
