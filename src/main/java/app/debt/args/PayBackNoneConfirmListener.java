/*
 * Confirm handler on the pay-back-count screen that sends iSPayBack 0. It copies the loan details
 * held by the fragment's view model into a bundle and navigates to the multiple-repayment
 * confirmation screen.
 */
package app.debt.args;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.CheckPayBackTimesFragment;
import com.telrobex.android.R;

import app.util.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PayBackNoneConfirmListener implements View.OnClickListener {
    public final CheckPayBackTimesFragment fragment;

    public PayBackNoneConfirmListener(CheckPayBackTimesFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CheckPayBackTimesFragment fragment = this.fragment;
        int unused = CheckPayBackTimesFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Uses the controller stored on the fragment; if it was never assigned, the Kotlin runtime
        // throws instead of navigating.
        NavController navController = fragment.navController;
        if (navController != null) {

            long outstandingAmout = fragment.getViewModel().outstandingLoan;
            long lastPayBackDate = fragment.getViewModel().lastDate;
            boolean hasLastDate= fragment.getViewModel().hasLastDate;
            int paymentFrequencyOption = fragment.getViewModel().paymentFrequencyOption;
            boolean isIdontKnow = fragment.getViewModel().isIdontKnow;
            long periodicAmount= fragment.getViewModel().periodicAmount;

            // This 0 is the only value that differs from the handler that sends iSPayBack 1; both
            // go to the same destination.
            int ISPayBack = 0;
            // Principal and interest are not computed here; both go out as 0.
            long principleAmount= 0;
            long interestAmount= 0;

            // Nine values are sent, keyed by the names the confirmation screen looks them up by.
            Bundle bundle = MessageUtils.newBundle("outstandingLoan", outstandingAmout);
            bundle.putLong("lastDate",lastPayBackDate);
            bundle.putBoolean("hasLastDate", hasLastDate);
            bundle.putInt("paymentFrequencyOption",paymentFrequencyOption);
            bundle.putLong("principleAmount",principleAmount);
            bundle.putLong("interestAmount",interestAmount);
            bundle.putBoolean("isIdontKnow",isIdontKnow);
            bundle.putInt("iSPayBack",ISPayBack);
            bundle.putLong("periodicAmount",periodicAmount);



            navController.navigate(R.id.action_checkPayBackTimesFragment_to_multipleRepaymentConfirmationFragment, bundle, null);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw (RuntimeException)null;
        }
    }

}
