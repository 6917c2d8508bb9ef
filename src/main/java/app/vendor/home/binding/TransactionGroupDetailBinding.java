/*
 * Abstract data-binding holder for the daily_transaction_fragment screen. It keeps the back
 * button, the container and the transaction list, plus two bindable variables: a
 * DailyTransactionViewModel and a TransactionHistoryAdapter. Subclasses implement the two setters.
 * The view model supplies header data for an included total balance card, and the adapter is
 * attached to the list.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vendor.home.ui.transactiongroup.listeners.TransactionHistoryAdapter;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel;

public abstract class TransactionGroupDetailBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView transactionList;

  @Bindable
  public DailyTransactionViewModel mViewModel;

  @Bindable
  public TransactionHistoryAdapter mGroupAdapter;

  /**
   * Guidelines, title views and the toolbar background are accepted in layout order, but only
   * three of the views are stored as fields.
   */
  public TransactionGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, Guideline endGuideline, FrameLayout container,
      RecyclerView transactionList, Guideline startGuideline, TextView title, AppCompatImageView toolbarBg,
      TextView transactionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.transactionList = transactionList;
  }

  public abstract void setViewModel(@Nullable DailyTransactionViewModel viewModel);

  public abstract void setGroupAdapter(@Nullable TransactionHistoryAdapter groupAdapter);

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root view.
     */
    public static TransactionGroupDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransactionGroupDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.daily_transaction_fragment, root, attachToRoot, null);
    }

    /**
     * Returns the last view model set, possibly null; the binding does not create one.
     */
    public DailyTransactionViewModel getViewModel() {
        return mViewModel;
    }

    public TransactionHistoryAdapter getGroupAdapter() {
        return mGroupAdapter;
    }
}
