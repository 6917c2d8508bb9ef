/*
 * Hands each posted list to the fragment's transaction adapter and then redraws the whole
 * RecyclerView. The expenseLandingAdapter field must be assigned before the first value arrives,
 * or an uninitialized-property exception is thrown.
 */
package app.budgeting.landing;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExpenseListObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public ExpenseListObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        TransactionAdapter adapter = fragment.expenseLandingAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expenseLandingAdapter");
            throw null;
        }
        // Assigns the adapter's delegated item list
        adapter.setData(list);
        RecyclerView.Adapter landingAdapter = fragment.expenseLandingAdapter;
        if (landingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("expenseLandingAdapter");
            throw null;
        }
        // This is a full refresh with no diffing, so every visible row is rebound even when only
        // one item changed.
        landingAdapter.notifyDataSetChanged();
    }
}
