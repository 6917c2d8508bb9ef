/*
 * Next-button handler for the last-repayment screen: it turns the checkbox and the picked date
 * into arguments and navigates to the pay-back choice screen, forwarding the loan amount it
 * received.
 */
package app.debt.args;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.LastRepaymentDateFragment;
import com.telrobex.android.R;

import java.util.Date;

import app.ui.binding.InputFieldBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LastRepaymentNextListener implements View.OnClickListener {
    public final LastRepaymentDateFragment fragment;

    public LastRepaymentNextListener(LastRepaymentDateFragment fragment) {
        this.fragment = fragment;
    }


    public final void onClick(View v) {
        LastRepaymentDateFragment fragment = this.fragment;
        int unused = LastRepaymentDateFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InputFieldBaseBinding binding = fragment.binding;
        if (binding != null) {
            // XOR with true inverts the checkbox, so a ticked box (no date) gives hasLastDate
            // false.
            boolean hasLastDate = binding.checkBox.isChecked() ^ true;
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            // The controller is looked up from the fragment's navigation host at click time rather
            // than stored.
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            long lastDateMillis;
            // lastDate is 0 when there is no last date or none has been picked yet; a picked date
            // is sent as epoch milliseconds from Date.getTime.
            if (hasLastDate) {
                Date lastRepaymentDate = fragment.lastRepaymentDate;
                long dateMillis;
                if (lastRepaymentDate != null) {
                    dateMillis = lastRepaymentDate.getTime();
                } else {
                    dateMillis = 0L;
                }

                lastDateMillis = dateMillis;
            } else {
                lastDateMillis = 0L;
            }

            // The amount is not entered again here; it is the value this screen was opened with,
            // passed on unchanged under "amount".
            long loanAmount = ((LastRepaymentDateFragmentArgs)fragment.navArgs.getValue()).amount;
            Bundle args = new Bundle();
            args.putLong("amount", loanAmount);
            args.putBoolean("hasLastDate", hasLastDate);
            args.putLong("lastDate", lastDateMillis);
            navController.navigate(R.id.action_lastRepaymentDateFragment_to_choosePayBackTimesFragment, args, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }
    }

}
