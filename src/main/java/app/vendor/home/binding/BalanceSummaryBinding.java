/*
 * Abstract data-binding holder for the home_transaction_info_layout layout. It keeps references to
 * three text views and to the HomeTransactionInfo currently bound to them. Callers get an instance
 * through inflate and pass data through setBalanceSummary. The concrete subclass records each
 * change and schedules the views to refresh.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vendor.home.transaction.HomeTransactionInfo;

public abstract class BalanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read by getBalanceSummary. Subclasses write it in setBalanceSummary before requesting a
   * rebind, so it holds the last value set, including null.
   */
  @Bindable
  public HomeTransactionInfo mBalanceSummary;

  public BalanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView labelText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
  }

  public abstract void setBalanceSummary(@Nullable HomeTransactionInfo balanceSummary);

    public static BalanceSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.home_transaction_info_layout, root, attachToRoot, null);
    }

    public HomeTransactionInfo getBalanceSummary() {
        return mBalanceSummary;
    }
}
