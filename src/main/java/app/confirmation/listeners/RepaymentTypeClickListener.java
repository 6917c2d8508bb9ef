/*
 * Switches the multiple-repayment form between its two repayment modes according to the
 * noLastRepayCheck box. When that box is checked, the interest and repayment inputs are disabled
 * and the last-date card follows repayCheck. When it is unchecked, both inputs are enabled again,
 * the card is hidden and the fragment's attachTextWatchers is called. Every step reads the
 * fragment's binding and checks it first, so the click must come after binding is assigned.
 */
package app.confirmation.listeners;

import android.view.View;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;

import app.ui.binding.LoanFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentTypeClickListener implements View.OnClickListener {
    public final MultipleRepaymentConfirmationFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleRepaymentConfirmationFragment multipleRepaymentConfirmationFragment = this.fragment;
        int i = MultipleRepaymentConfirmationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleRepaymentConfirmationFragment, "this$0");
        LoanFormBinding binding = multipleRepaymentConfirmationFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (binding.noLastRepayCheck.isChecked()) {
            LoanFormBinding binding2 = multipleRepaymentConfirmationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.interestField.setEnabled(false);
            LoanFormBinding binding3 = multipleRepaymentConfirmationFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.repaymentField.setEnabled(false);
            LoanFormBinding binding4 = multipleRepaymentConfirmationFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The card is visible (0) only while repayCheck is unchecked and gone (8) otherwise;
            // LastDateToggleClickListener changes the same card, so the later click decides what
            // shows.
            if (!binding4.repayCheck.isChecked()) {
                LoanFormBinding binding5 = multipleRepaymentConfirmationFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.lastDateCard.setVisibility(0);
            } else {
                LoanFormBinding binding5 = multipleRepaymentConfirmationFragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.lastDateCard.setVisibility(8);
            }
        } else {
            LoanFormBinding binding2 = multipleRepaymentConfirmationFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In this mode the inputs become editable again and the card is hidden whatever
            // repayCheck holds.
            binding2.interestField.setEnabled(true);
            LoanFormBinding binding3 = multipleRepaymentConfirmationFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.repaymentField.setEnabled(true);
            LoanFormBinding binding4 = multipleRepaymentConfirmationFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.lastDateCard.setVisibility(8);
            // attachTextWatchers is called only after the inputs are enabled again, and it runs on
            // every click that leaves noLastRepayCheck unchecked.
            multipleRepaymentConfirmationFragment.attachTextWatchers();
        }
    }

    public RepaymentTypeClickListener(MultipleRepaymentConfirmationFragment fragment2) {
        this.fragment = fragment2;
    }
}
