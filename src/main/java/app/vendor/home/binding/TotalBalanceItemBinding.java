/*
 * Abstract data-binding holder for the item_total_balance card, which shows a TotalBalanceUiModel
 * and offers a return button. Subclasses implement setTotalBalance to store the model and schedule
 * a refresh. TransactionGroupDetailBindingImpl embeds this binding and feeds it the view model's
 * header state.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vendor.home.transaction.model.TotalBalanceUiModel;

public abstract class TotalBalanceItemBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final TextView balanceText;

  @Bindable
  public app.vendor.home.transaction.model.TotalBalanceUiModel mTotalBalance;

  /**
   * Only the return button and the balance text are kept as fields; the two label views are
   * accepted to follow the layout order.
   */
  public TotalBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button returnButton, TextView labelTitle, TextView labelTotalBalance, TextView balanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnButton = returnButton;
    this.balanceText = balanceText;
  }

  public abstract void setTotalBalance(@Nullable TotalBalanceUiModel totalBalance);

    public static TotalBalanceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.item_total_balance, root, attachToRoot, null);
    }

    public app.vendor.home.transaction.model.TotalBalanceUiModel getTotalBalance() {
        return mTotalBalance;
    }
}
