/*
 * Swaps which of two views in the book-expense layout is visible, the formatted amount text layout
 * or the amount edit field, whenever a Boolean flag is posted. The text layout shows only when the
 * flag is false and the view model's amountText holds something, and the edit field then takes the
 * opposite visibility. The fragment's binding must be set before any value arrives, or every
 * binding access throws an uninitialized-property exception.
 */
package app.budgeting.landing;

import android.view.View;

import androidx.lifecycle.Observer;

import app.budgeting.binding.BudgetingLandingBinding;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AmountVisibilityObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public AmountVisibilityObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing this value in the check below throws a NullPointerException if null is ever
        // posted.
        Boolean focused = (Boolean) obj;
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            // The Kotlin helper always throws, so the following throw null is never reached and
            // only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View amountTVLayout = binding.bookExpenseLayout.amountTVLayout;
        // The formatted amount is shown only while not focused and an amount was entered
        boolean showAmountText;
        if (!focused.booleanValue()) {
            CharSequence amount = fragment.getViewModel().amountText.getValue();
            // A null amount and an empty amount both count as nothing entered. For example, ""
            // gives false and "120" gives true.
            showAmountText = amount != null && amount.length() != 0;
        } else {
            showAmountText = false;
        }
        amountTVLayout.setVisibility(showAmountText ? View.VISIBLE : View.GONE);
        BudgetingLandingBinding amountEdtBinding = fragment.binding;
        if (amountEdtBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View amountEdt = amountEdtBinding.bookExpenseLayout.amountEdt;
        BudgetingLandingBinding layoutBinding = fragment.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View shownAmountTVLayout = layoutBinding.bookExpenseLayout.amountTVLayout;
        // This is read back from the visibility set just above, so exactly one of the two views is
        // visible. For example, a false flag with amount "120" gives the text layout VISIBLE and
        // the edit field GONE.
        amountEdt.setVisibility(shownAmountTVLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
