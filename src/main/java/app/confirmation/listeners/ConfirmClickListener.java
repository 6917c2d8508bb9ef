/*
 * Turns the confirmation form into an annualised interest percentage, then navigates to a result
 * screen or an error screen. On click it parses both date fields, strips commas from the
 * outstanding-loan and repayment amounts and counts whole days between the dates. A zero day count
 * shows a toast and stays on the page. Otherwise a positive percentage goes to the result screen
 * and any other value to the error screen, both with the same kind of bundle. Any exception raised
 * on the way is caught and only printed.
 */
package app.confirmation.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import com.example.debtcalculator.confirmation.ConfirmationPageFragment;
import com.telrobex.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.ui.binding.AmountInputBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmationPageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationPageFragment confirmationPageFragment = this.fragment;
        int i = ConfirmationPageFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(confirmationPageFragment, "this$0");
        try {
            // The pattern uses the default locale and reads a two-digit day, a short month name
            // and a four-digit year; text that does not start in that shape raises ParseException,
            // which the catch at the end absorbs.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            AmountInputBaseBinding binding = confirmationPageFragment.binding;
            // Binding is re-read and checked before each use; UninitializedPropertyAccessException
            // is a RuntimeException, so an unset binding is also absorbed by the catch at the end.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Date parse = simpleDateFormat.parse(binding.fromToDateFields.fromDateField.getText().toString());
            AmountInputBaseBinding binding2 = confirmationPageFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Date parse2 = simpleDateFormat.parse(binding2.fromToDateFields.toDateField.getText().toString());
            AmountInputBaseBinding binding3 = confirmationPageFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence amountAmountFieldText = binding3.outstandingLoanField.amountAmountField.getText();
            Intrinsics.checkNotNullExpressionValue(amountAmountFieldText, "binding.outstandingLoanF…ld.amountAmountField.text");
            StringBuilder strBuilder = new StringBuilder();
            // Commas used as thousands separators are dropped before parsing, so 12,500 becomes
            // 12500; an empty field or any other non-digit makes Long.parseLong throw
            // NumberFormatException.
            for (int i2 = 0; i2 < amountAmountFieldText.length(); i2++) {
                char c = amountAmountFieldText.charAt(i2);
                if (c != ',') {
                    strBuilder.append(c);
                }
            }
            long outstandingLoanAmountLong = Long.parseLong(strBuilder.toString());
            AmountInputBaseBinding binding4 = confirmationPageFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence amountTotalFieldText = binding4.repayAmountField.amountField.getText();
            Intrinsics.checkNotNullExpressionValue(amountTotalFieldText, "binding.repayAmountField.amountField.text");
            StringBuilder totalBuilder = new StringBuilder();
            for (int i3 = 0; i3 < amountTotalFieldText.length(); i3++) {
                char c2 = amountTotalFieldText.charAt(i3);
                if (c2 != ',') {
                    totalBuilder.append(c2);
                }
            }
            long totalRepaymentAmountLong = Long.parseLong(totalBuilder.toString());
            if (!(parse == null || parse2 == null)) {
                // toDays truncates toward zero, so a gap under 24 hours counts as 0 and a to-date
                // before the from-date gives a negative count.
                long diffInDays = TimeUnit.MILLISECONDS.toDays(parse2.getTime() - parse.getTime());
                // A zero-day span would divide by zero in the rate below, so it is rejected here
                // with a toast.
                if (diffInDays == 0) {
                    Toast.makeText(confirmationPageFragment.getContext(), confirmationPageFragment.getString(R.string.invalid_from_or_to_date), Toast.LENGTH_LONG).show();
                    return;
                }
                System.out.println((Object) parse);
                System.out.println((Object) parse2);
                System.out.println((Object) Intrinsics.stringPlus("Days: ", Long.valueOf(diffInDays)));
                System.out.println((Object) Intrinsics.stringPlus("OS: ", Long.valueOf(outstandingLoanAmountLong)));
                System.out.println((Object) Intrinsics.stringPlus("T: ", Long.valueOf(totalRepaymentAmountLong)));
                // Cumulative interest is the surplus repaid as a fraction of the outstanding
                // amount: 1000 outstanding and 1010 repaid give 0.01.
                double cumulativeInterest = (totalRepaymentAmountLong - (double) outstandingLoanAmountLong) / ((double) outstandingLoanAmountLong);
                System.out.println(Double.valueOf(cumulativeInterest));
                System.out.println(Double.valueOf(365.0d / ((double) diffInDays)));
                System.out.println(Long.valueOf(diffInDays));
                // The fraction is scaled to a year and to percent, then rounded to two decimals by
                // multiplying, rounding and dividing: 0.01 over 30 days gives 0.01 × 365 / 30 ×
                // 100 = 12.1666…, times 100 is 1216.66…, which rounds to 1217 and divides back to
                // 12.17.
                double percentage = Math.round(cumulativeInterest * 365.0d / ((double) diffInDays) * ((double) 100) * 100.0d) / 100.0d;
                System.out.println((Object) Intrinsics.stringPlus("precentage", Double.valueOf(percentage)));
                // Only a strictly positive rate reaches the result screen. A zero or negative rate
                // goes to the error screen: a total at or below the outstanding amount over a
                // forward span, or a surplus over a backward span. Zero outstanding with zero
                // total gives NaN, which Math.round turns into 0, so that case takes the error
                // route too.
                if (percentage > 0.0d) {
                    NavController navController = confirmationPageFragment.navController;
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        // Casting to long drops the decimals, so 12.17 is sent as 12, alongside
                        // the outstanding amount and paymentType 0.
                        bundle.putLong("precentage", (long) percentage);
                        bundle.putLong("outstandingAmount", outstandingLoanAmountLong);
                        bundle.putInt("paymentType", 0);
                        navController.navigate(R.id.action_confirmationPageFragment_to_resultFragment, bundle, null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavController navController2 = confirmationPageFragment.navController;
                if (navController2 != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("precentage", (long) percentage);
                    bundle2.putLong("outstandingAmount", outstandingLoanAmountLong);
                    bundle2.putInt("paymentType", 0);
                    navController2.navigate(R.id.action_confirmationPageFragment_to_ErrorResultFragment, bundle2, null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            Toast.makeText(confirmationPageFragment.getContext(), confirmationPageFragment.getString(R.string.invalid_from_or_to_date), Toast.LENGTH_LONG).show();
        } catch (Exception err) {
            System.out.print(err);
        }
    }

    public ConfirmClickListener(ConfirmationPageFragment fragment2) {
        this.fragment = fragment2;
    }
}
