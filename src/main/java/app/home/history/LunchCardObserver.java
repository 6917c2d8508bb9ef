/*
 * Shows the lunch card, or the empty state, on the transaction history screen whenever the
 * observed LunchCardInfo changes. A non-null card becomes a one-item list of LunchCardUiModel, and
 * the section header is turned on. A null card gets an empty list, a hidden header and the visible
 * empty-state group. The cardShown marker selects which of the two blocks runs.
 */
package app.home.history;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.core.util.AppExtensionsKt;
import app.home.binding.TransactionHistoryBinding;
import app.home.ui.model.LunchCardUiModel;

import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel;
import com.telrobex.android.library_auth.domain.model.LunchCardInfo;

import java.util.Date;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import java.util.Locale;

public final class LunchCardObserver implements Observer {

    public final EmployeeTransactionHistoryViewModel viewModel;
    public final EmployeeTransactionHistoryFragment fragment;

    public LunchCardObserver(EmployeeTransactionHistoryViewModel viewModel, EmployeeTransactionHistoryFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EmployeeTransactionHistoryFragment fragment = this.fragment;
        LunchCardInfo info = (LunchCardInfo) obj;
        // Stays null only when info is null, which lets the second block apply the empty state;
        // the card branch sets it to Unit.INSTANCE.
        Unit cardShown;
        // A null card info clears the list, hides the section heading and shows the empty state.
        if (info == null) {
            cardShown = null;
        } else {
            String identifier = info.getIdentifier();
            int balance = info.getBalance();
            Date date = info.expireOnDate();
            Context context = fragment.requireContext();
            // The device locale's language code, for example "en" for an English locale, is passed
            // together with the context to getSavedLanguage.
            String languageTag = AppExtensionsKt.getSavedLanguage(context, Locale.getDefault().getLanguage());
            // The list replaces whatever was shown before with a single item, the current card.
            fragment.getActionHandler().submitList(CollectionsKt.listOf(
                new LunchCardUiModel(identifier, balance, true, date, null, languageTag, false, true)));
            fragment.getSectionHeaderAdapter().setVisible(true);
            TransactionHistoryBinding binding = fragment.binding;
            Group groupEmptyState = binding.groupEmptyState;
            // The empty-state group hides while a card is shown.
            groupEmptyState.setVisibility(View.GONE);
            cardShown = Unit.INSTANCE;
        }
        // Reached only for null info, because the other branch has set cardShown by this point.
        if (cardShown == null) {
            fragment.getActionHandler().submitList(EmptyList.INSTANCE);
            fragment.getSectionHeaderAdapter().setVisible(false);
            TransactionHistoryBinding binding = fragment.binding;
            Group groupEmptyState = binding.groupEmptyState;
            // The empty-state group takes the place of the cleared list.
            groupEmptyState.setVisibility(View.VISIBLE);
        }
    }
}
