/*
 * Data-binding base class for the transaction history screen. It keeps the views that the
 * generated subclass updates, plus the adapter and view model variables the subclass binds into
 * them. The subclass's mapBindings array supplies the views in order through the constructor.
 * inflate builds the concrete binding from the vendor_transaction_history_fragment layout. The
 * abstract setters belong to the subclass, which also schedules the rebind, while the getters only
 * return the stored fields.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;

import androidx.recyclerview.widget.ConcatAdapter;

public abstract class TransactionHistoryBaseBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Views arrive in the slot order the implementation pulls from its bindings array.
   * buttonExportStatement is stored as exportButton and toolbar as toolbarIcon, so the field names
   * differ from the parameter names.
   */
  public TransactionHistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton buttonDownload, AppCompatImageView buttonExportStatement,
      ImageView emptyImage, TextView emptyText, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout,
      TextView title, AppCompatImageView toolbar, Barrier toolbarBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportButton = buttonExportStatement;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarIcon = toolbar;
  }

  /**
   * setAdapter in the implementation writes this field and marks it dirty. Assigning the field
   * directly skips the dirty flag and the rebind, so the RecyclerView would keep its old adapter.
   */
  public ConcatAdapter mAdapter;

  public TransactionHistoryViewModel mViewModel;

  @NonNull
  public final AppCompatImageView exportButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  /**
   * Implementations store the value, set their own dirty bit and request a rebind, so the view
   * updates on the next binding pass rather than at once.
   */
  public abstract void setAdapter(@Nullable ConcatAdapter adapter);

  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

    /**
     * The last argument is a null binding component. The returned binding is the concrete
     * implementation for this layout, typed as the base class.
     */
    public static TransactionHistoryBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.vendor_transaction_history_fragment, root, attachToRoot, null);
    }

    public ConcatAdapter getAdapter() {
        return mAdapter;
    }

    public TransactionHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
