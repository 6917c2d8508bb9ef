/*
 * Opens a date picker for the multiple-repayment form's last-date field and hands the chosen date
 * to a MultipleRepaymentDateListener for the same fragment. The picker starts from the fragment's
 * startDate rather than from a separate last-date value, so the dialog opens on whatever start
 * date the fragment holds at click time. The binding must already be assigned when the click
 * arrives.
 */
package app.confirmation.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;

import app.debt.args.DatePickerHelper;
import app.ui.binding.LoanFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LastDatePickerClickListener implements View.OnClickListener {
    public final MultipleRepaymentConfirmationFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultipleRepaymentConfirmationFragment multipleRepaymentConfirmationFragment = this.fragment;
        int i = MultipleRepaymentConfirmationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(multipleRepaymentConfirmationFragment, "this$0");
        Context context = multipleRepaymentConfirmationFragment.getContext();
        LoanFormBinding binding = multipleRepaymentConfirmationFragment.binding;
        // Reading an unset binding throws UninitializedPropertyAccessException, so the dialog is
        // never opened for a missing field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.lastDateField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.lastDateField");
        // the trailing 8 is the default-argument mask
        DatePickerHelper.showDatePickerDialog(context, editText, multipleRepaymentConfirmationFragment.startDate, false, new MultipleRepaymentDateListener(multipleRepaymentConfirmationFragment), 8);
    }

    public LastDatePickerClickListener(MultipleRepaymentConfirmationFragment fragment2) {
        this.fragment = fragment2;
    }
}
