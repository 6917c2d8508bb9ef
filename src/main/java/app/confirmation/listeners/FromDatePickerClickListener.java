/*
 * Opens a date picker for the confirmation page's from-date field and hands the chosen date to a
 * ConfirmationStartDateListener bound to the same ConfirmationPageFragment. The dialog starts from
 * the fragment's startDate field. The binding is read only when the click happens, so the fragment
 * must have assigned it first.
 */
package app.confirmation.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.debtcalculator.confirmation.ConfirmationPageFragment;

import app.debt.args.DatePickerHelper;
import app.ui.binding.AmountInputBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FromDatePickerClickListener implements View.OnClickListener {
    public final ConfirmationPageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationPageFragment confirmationPageFragment = this.fragment;
        int i = ConfirmationPageFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(confirmationPageFragment, "this$0");
        Context context = confirmationPageFragment.getContext();
        AmountInputBaseBinding binding = confirmationPageFragment.binding;
        // An unset binding throws UninitializedPropertyAccessException here, so the picker never
        // opens without its target field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.fromToDateFields.fromDateField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.fromToDateFields.fromDateField");
        // the trailing 8 is the default-argument mask
        DatePickerHelper.showDatePickerDialog(context, editText, confirmationPageFragment.startDate, false, new ConfirmationStartDateListener(confirmationPageFragment), 8);
    }

    public FromDatePickerClickListener(ConfirmationPageFragment fragment2) {
        this.fragment = fragment2;
    }
}
