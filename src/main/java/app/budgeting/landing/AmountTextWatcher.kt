/*
 * Only the after-change callback acts: it copies each edit of the amount field into the landing
 * view model and then asks the model to re-evaluate Confirm.
 */
package app.budgeting.landing

import android.text.Editable
import android.text.TextWatcher
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment

/**
 * Writes the typed amount into the landing view model and re-checks whether Confirm may be used.
 */
class AmountTextWatcher(private val fragment: BudgetingLandingFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable stores null, not an empty string.
        fragment.viewModel.amount.value = s?.toString()
        fragment.viewModel.updateConfirmState()
    }
}
