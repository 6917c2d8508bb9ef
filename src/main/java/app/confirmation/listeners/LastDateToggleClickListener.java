/*
 * Shows or hides the last-date input on the multiple-repayment form according to the repayCheck
 * box. When the box is checked, the last date is cleared, disabled and hidden together with the
 * message line. When it is unchecked, the field is enabled again; if it holds no text, the message
 * line warns that the last date can't be empty and the last-date card is shown.
 * RepaymentTypeClickListener also sets the card's visibility, so whichever of the two runs last
 * decides it.
 */
package app.confirmation.listeners;

import android.view.View;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;
import com.telrobex.android.R;

import app.ui.binding.LoanFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LastDateToggleClickListener implements View.OnClickListener {
    public final MultipleRepaymentConfirmationFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleRepaymentConfirmationFragment multipleRepaymentConfirmationFragment = this.fragment;
        int i = MultipleRepaymentConfirmationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleRepaymentConfirmationFragment, "this$0");
        // Every binding read below is checked the same way, and an unset binding throws
        // UninitializedPropertyAccessException, which stops the toggle partway through.
        LoanFormBinding binding = multipleRepaymentConfirmationFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.repayCheck.isChecked()) {
            LoanFormBinding binding2 = multipleRepaymentConfirmationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 8 is View.GONE, so the message line, and later the card, take no layout
            // space.
            binding2.currentPageTv.setVisibility(8);
            LoanFormBinding binding3 = multipleRepaymentConfirmationFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.lastDateField.setEnabled(false);
            LoanFormBinding binding4 = multipleRepaymentConfirmationFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing the text means a later uncheck finds the field empty, unless something sets
            // it in between, and so lands on the warning path.
            binding4.lastDateField.setText("");
            LoanFormBinding binding5 = multipleRepaymentConfirmationFragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.lastDateCard.setVisibility(8);
            return;
        }
        LoanFormBinding binding2 = multipleRepaymentConfirmationFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field is enabled again before the emptiness check, so it stays usable whether or not
        // the warning appears.
        binding2.lastDateField.setEnabled(true);
        LoanFormBinding binding3 = multipleRepaymentConfirmationFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A non-empty last date ends the handler here and leaves the message line and card as they
        // were; null or empty text falls through to the warning.
        if (binding3.lastDateField.getText() != null) {
            LoanFormBinding binding4 = multipleRepaymentConfirmationFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = binding4.lastDateField.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.lastDateField.text");
            if (text.length() != 0) {
                return;
            }
        }
        LoanFormBinding binding4 = multipleRepaymentConfirmationFragment.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.currentPageTv.setText(multipleRepaymentConfirmationFragment.getString(R.string.last_date_can_t_be_empty));
        LoanFormBinding binding5 = multipleRepaymentConfirmationFragment.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 0 is View.VISIBLE, and the warning text is set before the line is shown.
        binding5.currentPageTv.setVisibility(0);
        LoanFormBinding binding6 = multipleRepaymentConfirmationFragment.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.lastDateCard.setVisibility(0);
    }

    public LastDateToggleClickListener(MultipleRepaymentConfirmationFragment fragment2) {
        this.fragment = fragment2;
    }
}
