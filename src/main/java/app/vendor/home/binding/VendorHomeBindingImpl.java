/*
 * Binds the vendor home screen to its view model through four observed LiveData values. A loading
 * flag toggles three shimmer containers, and the refunds value fills the balance and title labels.
 * The sales and orders values are handed to two included summary bindings. Variable and LiveData
 * changes set bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. The
 * included bindings share this binding's invalidation, pending check, lifecycle owner and
 * execution pass.
 */
package app.vendor.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel;
import app.core.util.AppExtensionsKt;
import vendor.home.transaction.HomeTransactionInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VendorHomeBindingImpl extends VendorHomeBinding {
  /**
   * The array has twenty slots. The transaction card in slot 4 and the balance card in slot 6 each
   * include one transaction info layout, whose bindings fill slots 8 and 9.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(4, new String[] {"home_transaction_info_layout"}, new int[] {8}, new int[] {R.layout.home_transaction_info_layout});
    sIncludes.setIncludes(6, new String[] {"home_transaction_info_layout"}, new int[] {9}, new int[] {R.layout.home_transaction_info_layout});
    sViewsWithIds.put(R.id.start_guideline, 10);
    sViewsWithIds.put(R.id.end_guideline, 11);
    sViewsWithIds.put(R.id.headerBackground, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.space, 15);
    sViewsWithIds.put(R.id.middleBg, 16);
    sViewsWithIds.put(R.id.weeklyBalanceView, 17);
    sViewsWithIds.put(R.id.weeklyGraph, 19);
    sViewsWithIds.put(R.id.weeklyTitle, 18);
  }
  // views
  @NonNull
  public final ScrollView mboundView0;
  @NonNull
  public final ShimmerFrameLayout mboundView3;
  @Nullable
  public final BalanceSummaryBinding mboundView4;
  @NonNull
  public final ShimmerFrameLayout mboundView5;
  @Nullable
  public final BalanceSummaryBinding mboundView6;
  @NonNull
  public final ShimmerFrameLayout mboundView7;

  /* dirty flags
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.orders
      flag 2 (0x4L): viewModel.refunds
      flag 3 (0x8L): viewModel.sales
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): everything invalidated
  */
  public long mDirtyFlags = -1L;

  public VendorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private VendorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observer slots cover loading, orders, refunds and sales, in that order, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[16]
        , (com.google.android.material.card.MaterialCardView) bindings[6]
        , (android.widget.Space) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (com.telrobex.android.library_weekly_graph.ui.WeeklyGraph) bindings[19]
        , (android.widget.TextView) bindings[18]
        );
    this.balanceLabel.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ShimmerFrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    // The summary binding inside the transaction card comes from slot 8, not slot 4, because slot
    // 4 holds the card itself.
    this.mboundView4 = (BalanceSummaryBinding) bindings[8];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (ShimmerFrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (BalanceSummaryBinding) bindings[9];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (ShimmerFrameLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.balanceCard.setTag(null);
    this.transactionCard.setTag(null);
    this.titleLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts with a full invalidation so the first pass reads all four values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included summaries are invalidated with the screen, so a full refresh reaches them too.
    mboundView4.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 94 is the view model; other ids return false.
      if (94 == variableId) {
        setViewModel((VendorHomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VendorHomeViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 belongs to all four read masks. A new view model therefore re-registers every
      // LiveData and refreshes all views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings receive the same owner, so their own LiveData observations follow the
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
    mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the registration slot; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelOrders((LiveData<HomeTransactionInfo>) object, fieldId);
      case 2 :
        return onChangeViewModelRefunds((LiveData<HomeTransactionInfo>) object, fieldId);
      case 3 :
        return onChangeViewModelSales((LiveData<HomeTransactionInfo>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observed object changed
  private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only an emission of the whole LiveData sets bit 0x1, and returning true lets it lead to a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrders(LiveData<HomeTransactionInfo> ViewModelOrders, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefunds(LiveData<HomeTransactionInfo> ViewModelRefunds, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSales(LiveData<HomeTransactionInfo> ViewModelSales, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change during this pass sets new bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<HomeTransactionInfo> viewModelSales = null;
    HomeTransactionInfo viewModelRefundsGetValue = null;
    HomeTransactionInfo viewModelSalesGetValue = null;
    LiveData<java.lang.Boolean> viewModelLoading = null;
    LiveData<HomeTransactionInfo> viewModelRefunds = null;
    VendorHomeViewModel viewModel = this.viewModel;
    LiveData<HomeTransactionInfo> viewModelOrders = null;
    boolean androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    HomeTransactionInfo viewModelOrdersGetValue = null;
    java.lang.Boolean androidxLifecycleLiveDataValueValue = null;
    java.lang.String viewModelRefundsGetValueGetBalance = null;
    java.lang.String viewModelRefundsGetValueGetDateInfo = null;

    if ((dirtyFlags & 0x3fL) != 0) {



        // Mask 0x31 means loading, viewModel or full invalidation. A null view model or null value
        // unboxes to false, which is then passed to setVisible.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxLifecycleLiveDataValueValue = viewModelLoading.getValue();
                }


                androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataValueValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orders
                    viewModelOrders = viewModel.orders;
                }
                updateLiveDataRegistration(1, viewModelOrders);


                if (viewModelOrders != null) {
                    // read viewModel.orders.getValue()
                    viewModelOrdersGetValue = viewModelOrders.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refunds
                    viewModelRefunds = viewModel.refunds;
                }
                updateLiveDataRegistration(2, viewModelRefunds);


                if (viewModelRefunds != null) {
                    // read viewModel.refunds.getValue()
                    viewModelRefundsGetValue = viewModelRefunds.getValue();
                }


                // A null refunds value leaves balance and date info null, and they are passed to
                // the labels as null.
                if (viewModelRefundsGetValue != null) {
                    // read viewModel.refunds.getValue().balance
                    viewModelRefundsGetValueGetBalance = viewModelRefundsGetValue.balance;
                    // read viewModel.refunds.getValue().dateInfo
                    viewModelRefundsGetValueGetDateInfo = viewModelRefundsGetValue.dateInfo;
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sales
                    viewModelSales = viewModel.sales;
                }
                updateLiveDataRegistration(3, viewModelSales);


                if (viewModelSales != null) {
                    // read viewModel.sales.getValue()
                    viewModelSalesGetValue = viewModelSales.getValue();
                }
        }
    }
    // Both labels come from refunds: balanceLabel shows its balance, and titleLabel, the weekly
    // amount view, shows its date info.
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.balanceLabel, viewModelRefundsGetValueGetBalance);
        TextViewBindingAdapter.setText(this.titleLabel, viewModelRefundsGetValueGetDateInfo);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // The same loading flag drives all three shimmer containers.
        AppExtensionsKt.setVisible(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        AppExtensionsKt.setVisible(this.mboundView5, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        AppExtensionsKt.setVisible(this.mboundView7, androidXDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // Sales go to the summary inside the transaction card, and orders to the one inside the
        // balance card.
        this.mboundView4.setBalanceSummary(viewModelSalesGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.mboundView6.setBalanceSummary(viewModelOrdersGetValue);
    }
    // Flushes both summaries in this pass, so the values set above show together with the screen.
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView6);
  }
}
