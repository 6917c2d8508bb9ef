/*
 * Records the Yes choice by setting the fragment's interestMode to 0.
 * ConfirmRepaymentClickListener then runs its stepped rate search when noLastRepayCheck is checked
 * and repayCheck is not. It shows backButton's background at the full alpha 255 and dims
 * doneButton's to 20, the reverse of NoOptionClickListener.
 */
package app.confirmation.listeners;

import android.view.View;

import app.ui.binding.LoanFormBinding;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class YesOptionClickListener implements View.OnClickListener {

    public final MultipleRepaymentConfirmationFragment fragment;

    public YesOptionClickListener(MultipleRepaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final MultipleRepaymentConfirmationFragment fragment = this.fragment;

        fragment.interestMode = 0;
        LoanFormBinding binding;

        binding = fragment.binding;
        if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        }
        binding.backButton.getBackground().setAlpha(255);

        binding = fragment.binding;
        if (binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        }

        binding.doneButton.getBackground().setAlpha(20);
    }

}
