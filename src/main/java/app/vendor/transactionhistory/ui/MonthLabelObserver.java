/*
 * Shows the selected month in the month selector list by submitting a one-item list that holds its
 * label, formatted with the language returned by getSavedLanguage.
 */
package app.vendor.transactionhistory.ui;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

import app.core.util.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import java.util.Locale;

public final class MonthLabelObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public MonthLabelObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TransactionHistoryFragment historyFragment = this.fragment;
        MonthInfoUiModel monthInfo = (MonthInfoUiModel) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        // getSummaryAdapter's result is cast to MonthSelectorAdapter; any other adapter type would
        // throw ClassCastException.
        ListAdapter adapter = (MonthSelectorAdapter) historyFragment.getSummaryAdapter();
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // emissions must arrive while it has a context.
        Context context = historyFragment.requireContext();
        // The context and the device's default language code go to getSavedLanguage, and its
        // result formats the month; each emission replaces the single label in the list.
        adapter.submitList(CollectionsKt.listOf(monthInfo.formatMonthYear(AppExtensionsKt.getSavedLanguage(context, Locale.getDefault().getLanguage()))));
    }
}
