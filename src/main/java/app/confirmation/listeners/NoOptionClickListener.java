/*
 * Records the No choice by setting the fragment's interestMode to 1. ConfirmRepaymentClickListener
 * then takes its average-balance formula when noLastRepayCheck is checked and repayCheck is not.
 * It dims backButton's background to alpha 20 and shows doneButton's at the full 255, the reverse
 * of YesOptionClickListener.
 */
package app.confirmation.listeners;

import android.view.View;

import app.ui.binding.LoanFormBinding;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoOptionClickListener implements View.OnClickListener {

    public final MultipleRepaymentConfirmationFragment fragment;

    public NoOptionClickListener(MultipleRepaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final MultipleRepaymentConfirmationFragment fragment = this.fragment;

        fragment.interestMode = 1;
        LoanFormBinding binding;

        binding = fragment.binding;
        if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        }
        binding.backButton.getBackground().setAlpha(20);

        binding = fragment.binding;
        if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        }
        binding.doneButton.getBackground().setAlpha(255);

    }
}
