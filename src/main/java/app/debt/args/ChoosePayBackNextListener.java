/*
 * Next-button handler for the pay-back choice screen. On click it takes the loan amount, last date
 * and last-date flag from the fragment's view model, adds the fragment's selected choice, packs
 * them into a bundle and navigates to the per-repayment amount screen.
 */
package app.debt.args;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.ChoosePayBackTimesFragment;
import com.telrobex.android.R;

import app.util.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChoosePayBackNextListener implements View.OnClickListener {
    public final NavController controller;
    public final ChoosePayBackTimesFragment fragment;

    public ChoosePayBackNextListener(NavController controller, ChoosePayBackTimesFragment fragment) {
        this.controller = controller;
        this.fragment = fragment;
    }


    public final void onClick(View v) {
        NavController navController = this.controller;
        ChoosePayBackTimesFragment fragment = this.fragment;
        int unused = ChoosePayBackTimesFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        long amount = fragment.getViewModel().outstandingLoan;
        long lastDate = fragment.getViewModel().lastDate;
        Integer selectedChoice = fragment.selectedChoice;
        // With no selection yet, option 0 is sent, so the next screen always receives an int.
        int selectedOption = selectedChoice != null ? selectedChoice.intValue() : 0;

        boolean hasLastDate = fragment.getViewModel().hasLastDate;
        // The bundle starts with the amount under "amount"; the receiving screen looks each value
        // up by these key strings, so renaming one here breaks that lookup.
        Bundle args = MessageUtils.newBundle("amount", amount);
        args.putLong("lastDate", lastDate);
        args.putInt("selectedPayBackOption", selectedOption);
        args.putBoolean("hasLastDate", hasLastDate);
        navController.navigate(R.id.action_choosePayBackTimesFragment_to_repayAmountEachTimeFragment, args, null);
    }

}
