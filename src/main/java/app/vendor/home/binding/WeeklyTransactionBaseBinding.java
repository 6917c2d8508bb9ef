/*
 * Data-binding base class for the weekly transaction screen. It keeps the back button, the frame
 * container and the transaction RecyclerView, along with the group adapter and view model
 * variables. The generated subclass passes views in from its bindings array, binds the adapter to
 * the list and passes the view model's summary into an included layout. Each inflate overload
 * creates that subclass from the weekly_transaction_fragment layout.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel;

import app.vendor.home.ui.click.TransactionHistoryGroupAdapter;

public abstract class WeeklyTransactionBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * fragmentContainer is stored as transactionContainer. The views are passed in the slot order
   * used by the implementation's bindings array.
   */
  public WeeklyTransactionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, Guideline endGuideLine, FrameLayout fragmentContainer,
      RecyclerView transactionList, Guideline startGuideLine, TextView textView, AppCompatImageView toolbarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.transactionContainer = fragmentContainer;
    this.transactionList = transactionList;
  }

  /**
   * setAdapter in the implementation writes this field together with its dirty bit. Assigning it
   * directly does not reach the RecyclerView.
   */
  public TransactionHistoryGroupAdapter mAdapter;

  /**
   * The implementation reads summary from this view model when binding. A null view model gives
   * the included layout a null balance.
   */
  public WeeklyTransactionViewModel mViewModel;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final FrameLayout transactionContainer;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * Both setters are implemented by the subclass, which marks the variable dirty and requests a
   * rebind.
   */
  public abstract void setAdapter(@Nullable TransactionHistoryGroupAdapter adapter);

  public abstract void setViewModel(@Nullable WeeklyTransactionViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static WeeklyTransactionBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null binding component is passed, as in the single-argument overload.
     */
    public static WeeklyTransactionBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.weekly_transaction_fragment, root, attachToRoot, null);
    }

    public TransactionHistoryGroupAdapter getAdapter() {
        return mAdapter;
    }

    public WeeklyTransactionViewModel getViewModel() {
        return mViewModel;
    }
}
