/*
 * Validates the amounts typed on RepayAmountEachTimeFragment and navigates on with a Bundle of
 * results. onClick strips commas from the principle, interest and total fields, requires the
 * total, then branches on the repay checkbox: unchecked requires principle and interest and goes
 * to the multiple-repayment confirmation screen; checked goes to the check-pay-back-times screen
 * when the view model has a last date, otherwise to the confirmation screen with zero principle
 * and interest. Each error appears in a binding text view and ends the click.
 */
package app.debt.args;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.RepayAmountEachTimeFragment;
import com.telrobex.android.R;

import app.util.MessageUtils;
import app.ui.binding.DateFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepayAmountConfirmListener implements View.OnClickListener {
    public final RepayAmountEachTimeFragment fragment;
    public final NavController navController;

    @Override
    public final void onClick(View it) {
        int paymentFrequencyOption;
        boolean hasLastDate;
        long lastDate;
        long outstandingLoan;
        RepayAmountEachTimeFragment fragment = this.fragment;
        NavController navController = this.navController;
        int i = RepayAmountEachTimeFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        DateFormBinding dateFormBinding = fragment.binding;
        if (dateFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read once up front; it picks the branch below and is also forwarded as "isIdontKnow".
        boolean isChecked = dateFormBinding.repayCheck.isChecked();
        DateFormBinding dateFormBinding2 = fragment.binding;
        if (dateFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = dateFormBinding2.principleField.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.principleField.text");
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        int i2 = 0;
        // Copies every character except ',' (the XOR is zero only for a comma), so "1,250,000"
        // becomes "1250000" for Long.parseLong; the same loop repeats for the interest and total
        // fields.
        while (i2 < length) {
            char charAt = text.charAt(i2);
            i2++;
            int i3 = charAt ^ ',';
            if (i3 != 0) {
                sb.append(charAt);
            }
        }
        String principleText = sb.toString();
        DateFormBinding dateFormBinding3 = fragment.binding;
        if (dateFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text2 = dateFormBinding3.interestField.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "binding.interestField.text");
        StringBuilder sb2 = new StringBuilder();
        int length2 = text2.length();
        int i4 = 0;
        while (i4 < length2) {
            char charAt2 = text2.charAt(i4);
            i4++;
            int i5 = charAt2 ^ ',';
            if (i5 != 0) {
                sb2.append(charAt2);
            }
        }
        String interestText = sb2.toString();
        DateFormBinding dateFormBinding4 = fragment.binding;
        if (dateFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text3 = dateFormBinding4.totalAmountField.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "binding.totalAmountField.text");
        StringBuilder sb3 = new StringBuilder();
        int length3 = text3.length();
        int i6 = 0;
        while (i6 < length3) {
            char charAt3 = text3.charAt(i6);
            i6++;
            int i7 = charAt3 ^ ',';
            if (i7 != 0) {
                sb3.append(charAt3);
            }
        }
        String totalText = sb3.toString();
        // The total is needed on every path, so it is checked first; an empty result, including a
        // field of only commas, shows the message in titleTv (0 is View.VISIBLE) and stops.
        if (totalText.length() == 0) {
            DateFormBinding dateFormBinding5 = fragment.binding;
            if (dateFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding5.titleTv.setText(fragment.getString(R.string.total_amount_can_t_be_empty));
            DateFormBinding dateFormBinding6 = fragment.binding;
            if (dateFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding6.titleTv.setVisibility(0);
            return;
        }
        // Long.parseLong throws NumberFormatException for anything that is not a plain integer
        // within long range, such as "12.5" or a stray space; the same holds for the other two
        // amounts.
        long totalAmount = Long.parseLong(totalText);
        DateFormBinding dateFormBinding7 = fragment.binding;
        if (dateFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE: a valid total hides an earlier total error so a stale message does not
        // linger.
        dateFormBinding7.titleTv.setVisibility(8);
        if (!isChecked) {
            // Unchecked path: the principle error reuses fromDateTv and the interest error reuses
            // lastDateTv, and checking stops at the first empty field, so one message appears per
            // click.
            if (principleText.length() == 0) {
                DateFormBinding dateFormBinding8 = fragment.binding;
                if (dateFormBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFormBinding8.fromDateTv.setText(fragment.getString(R.string.principle_amount_can_t_be_empty));
                DateFormBinding dateFormBinding9 = fragment.binding;
                if (dateFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFormBinding9.fromDateTv.setVisibility(0);
                return;
            }
            long principleAmount = Long.parseLong(principleText);
            DateFormBinding dateFormBinding10 = fragment.binding;
            if (dateFormBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding10.fromDateTv.setVisibility(8);
            if (interestText.length() == 0) {
                DateFormBinding dateFormBinding11 = fragment.binding;
                if (dateFormBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFormBinding11.lastDateTv.setText(fragment.getString(R.string.interest_amount_can_t_be_empty));
                DateFormBinding dateFormBinding12 = fragment.binding;
                if (dateFormBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dateFormBinding12.lastDateTv.setVisibility(0);
                return;
            }
            long interestAmount = Long.parseLong(interestText);
            DateFormBinding dateFormBinding13 = fragment.binding;
            if (dateFormBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding13.lastDateTv.setVisibility(8);
            // Loan, last date and frequency come from the view model, not the form, and are
            // forwarded unchanged beside the parsed amounts; "periodicAmount" carries the total
            // and "iSPayBack" is 0.
            outstandingLoan = fragment.getViewModel().outstandingLoan;
            lastDate = fragment.getViewModel().lastDate;
            hasLastDate = fragment.getViewModel().hasLastDate;
            paymentFrequencyOption = fragment.getViewModel().paymentFrequencyOption;
            Bundle data = MessageUtils.newBundle("outstandingLoan", outstandingLoan);
            data.putLong("lastDate", lastDate);
            data.putBoolean("hasLastDate", hasLastDate);
            data.putInt("paymentFrequencyOption", paymentFrequencyOption);
            data.putLong("principleAmount", principleAmount);
            data.putLong("interestAmount", interestAmount);
            data.putBoolean("isIdontKnow", isChecked);
            data.putInt("iSPayBack", 0);
            data.putLong("periodicAmount", totalAmount);
            navController.navigate(R.id.action_repayAmountEachTimeFragment_to_multipleRepaymentConfirmationFragment, data, null);
            return;
        }
        // Checked path: principle and interest are never parsed here. With a last date, the next
        // screen gets only the view-model values, the flag and the total, with no principle,
        // interest or "iSPayBack" keys.
        if (fragment.getViewModel().hasLastDate) {
            outstandingLoan = fragment.getViewModel().outstandingLoan;
            lastDate = fragment.getViewModel().lastDate;
            hasLastDate = fragment.getViewModel().hasLastDate;
            paymentFrequencyOption = fragment.getViewModel().paymentFrequencyOption;
            Bundle data2 = MessageUtils.newBundle("outstandingLoan", outstandingLoan);
            data2.putLong("lastDate", lastDate);
            data2.putBoolean("hasLastDate", hasLastDate);
            data2.putInt("paymentFrequencyOption", paymentFrequencyOption);
            data2.putBoolean("isIdontKnow", isChecked);
            data2.putLong("periodicAmount", totalAmount);
            navController.navigate(R.id.action_repayAmountEachTimeFragment_to_checkPayBackTimesFragment, data2, null);
            return;
        }
        // Without a last date the bundle has the same keys as the unchecked path but sends 0 for
        // principle and interest.
        long outstandingLoan3 = fragment.getViewModel().outstandingLoan;
        long lastDate3 = fragment.getViewModel().lastDate;
        boolean hasLastDate3 = fragment.getViewModel().hasLastDate;
        int paymentFrequencyOption3 = fragment.getViewModel().paymentFrequencyOption;
        Bundle data3 = MessageUtils.newBundle("outstandingLoan", outstandingLoan3);
        data3.putLong("lastDate", lastDate3);
        data3.putBoolean("hasLastDate", hasLastDate3);
        data3.putInt("paymentFrequencyOption", paymentFrequencyOption3);
        data3.putLong("principleAmount", 0L);
        data3.putLong("interestAmount", 0L);
        data3.putBoolean("isIdontKnow", isChecked);
        data3.putInt("iSPayBack", 0);
        data3.putLong("periodicAmount", totalAmount);
        navController.navigate(R.id.action_repayAmountEachTimeFragment_to_multipleRepaymentConfirmationFragment, data3, null);
    }

    /**
     * Both references are kept for the click; the Kotlin null checks in onClick throw if either is
     * null.
     */
    public RepayAmountConfirmListener(RepayAmountEachTimeFragment fragment, NavController navController) {
        this.fragment = fragment;
        this.navController = navController;
    }
}
