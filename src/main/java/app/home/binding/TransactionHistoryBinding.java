/*
 * Declares the transaction history screen's views and three bindable variables (a ConcatAdapter, a
 * TransactionHistoryState filter and the view model) for a subclass to bind. Variables are set
 * only through abstract setters, and each getter returns its field, null until set. The
 * constructor keeps the empty-state group, the progress bar, the list and one image. It drops the
 * empty-state label, the title, the imageEmptyState parameter and the toolbar barrier.
 */
package app.home.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.home.history.TransactionHistoryState;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel;

public abstract class TransactionHistoryBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  @NonNull public final Group emptyStateGroup;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RecyclerView transactionList;

  @NonNull public final AppCompatImageView emptyStateImage;

  @Bindable public ConcatAdapter mAdapter;

  @Bindable public TransactionHistoryState mFilter;

  @Bindable public EmployeeTransactionHistoryViewModel mViewModel;

  static {
    NO_FLAGS = 0;
  }

  // The empty-state group under the name the screen uses.
  public final Group groupEmptyState;

  public TransactionHistoryBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Group emptyStateGroup,
      ImageView imageEmptyState,
      TextView labelEmptyState,
      ProgressBar progressBar,
      RecyclerView transactionList,
      TextView title,
      AppCompatImageView titleMedia,
      Barrier toolbarBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateGroup = emptyStateGroup;
    this.progressBar = progressBar;
    this.transactionList = transactionList;
    // Stores the titleMedia argument under this name; the imageEmptyState argument is kept
    // nowhere.
    this.emptyStateImage = titleMedia;
    // groupEmptyState is the emptyStateGroup object under a second name, so toggling either
    // affects one Group.
    this.groupEmptyState = this.emptyStateGroup;
  }

  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  public abstract void setFilter(@Nullable TransactionHistoryState filter);

  public abstract void setViewModel(
      @Nullable EmployeeTransactionHistoryViewModel viewModel);

  /**
   * Inflates employee_transaction_history_fragment with no binding component and returns the
   * binding the framework creates for it.
   */
  public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.employee_transaction_history_fragment, root, attachToRoot, null);
  }

  public EmployeeTransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public TransactionHistoryState getFilter() {
    return mFilter;
  }

  public ConcatAdapter getAdapter() {
    return mAdapter;
  }
}
