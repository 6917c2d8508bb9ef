/*
 * Shows the chosen expense type in the book-expense layout. The type's name, picked for the view
 * model's language, goes into the category text view. That view is visible only while a value is
 * present, and the category edit view always takes the opposite visibility. Posting null clears
 * the text and brings the edit view back.
 */
package app.budgeting.landing;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.budgeting.binding.BudgetingLandingBinding;

import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesAttribute;
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public CategoryObserver(BudgetingLandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GetExpenseTypesData data = (GetExpenseTypesData) obj;
        BudgetingLandingBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView categoryValueTV = binding.bookExpenseLayout.categoryValueTV;
        GetExpenseTypesAttribute attributes;
        String name;
        // The name becomes null when either the data or its attributes are null, and setText(null)
        // then empties the view.
        if (data != null && (attributes = data.getAttributes()) != null) {
            name = attributes.getName(fragment.getViewModel().getLanguage());
        } else {
            name = null;
        }
        categoryValueTV.setText(name);
        BudgetingLandingBinding valueBinding = fragment.binding;
        if (valueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View categoryValueView = valueBinding.bookExpenseLayout.categoryValueTV;
        // Visibility depends only on data. Data whose attributes are null therefore still shows
        // the text view, just with no text.
        categoryValueView.setVisibility(data != null ? View.VISIBLE : View.GONE);
        BudgetingLandingBinding edtBinding = fragment.binding;
        if (edtBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View categoryValueEdt = edtBinding.bookExpenseLayout.categoryValueEdt;
        categoryValueEdt.setVisibility(data != null ? View.GONE : View.VISIBLE);
    }
}
