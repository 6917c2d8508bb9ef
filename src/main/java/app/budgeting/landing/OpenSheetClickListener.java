/*
 * On click, sets the category bottom sheet's peek height to half of the content layout's current
 * height and then shows the sheet through the fragment's child fragment manager.
 */
package app.budgeting.landing;

import android.view.View;

import app.budgeting.binding.BudgetingLandingBinding;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSheetClickListener implements View.OnClickListener {
    public final BudgetingLandingFragment fragment;

    public OpenSheetClickListener(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This uses integer division, so a content height of 1201 pixels gives a peek height of
        // 600. The height is measured at click time, so it follows layout changes.
        int peekHeight = binding.contentLayout.getHeight() / 2;
        fragment.getCategoryBottomSheet().peekHeight = peekHeight;
        fragment.getCategoryBottomSheet().showSheet(fragment.getChildFragmentManager(), fragment.getCategoryBottomSheet().getTag());
    }
}
