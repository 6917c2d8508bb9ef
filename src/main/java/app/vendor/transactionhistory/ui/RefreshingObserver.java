/*
 * Mirrors a Boolean LiveData onto the spinner of the fragment's swipe-to-refresh layout.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;

import app.vendor.home.binding.TransactionHistoryBaseBinding;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshingObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public RefreshingObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        Boolean refreshing = (Boolean) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        TransactionHistoryBaseBinding binding = historyFragment.binding;
        // binding is read straight from the fragment's field; while it is null an
        // uninitialized-property exception named binding is thrown, so the view binding must be
        // set before this observer fires.
        if (binding != null) {
            // Unboxing a null Boolean here would throw NullPointerException, so the source must
            // emit only true or false.
            binding.swipeRefreshLayout.setRefreshing(refreshing);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
