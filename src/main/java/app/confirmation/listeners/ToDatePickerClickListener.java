/*
 * Opens a date picker for the confirmation page's to-date field and hands the chosen date to a
 * ConfirmationEndDateListener bound to the same ConfirmationPageFragment. The dialog starts from
 * the value returned by the fragment's getEndDate. The binding is read only when the click happens
 * and must already be assigned.
 */
package app.confirmation.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.example.debtcalculator.confirmation.ConfirmationPageFragment;

import app.debt.args.DatePickerHelper;
import app.ui.binding.AmountInputBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToDatePickerClickListener implements View.OnClickListener {
    public final ConfirmationPageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmationPageFragment confirmationPageFragment = this.fragment;
        int i = ConfirmationPageFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(confirmationPageFragment, "this$0");
        Context context = confirmationPageFragment.getContext();
        AmountInputBaseBinding binding = confirmationPageFragment.binding;
        // An unset binding throws UninitializedPropertyAccessException here, so the picker is
        // never shown without its target field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.fromToDateFields.toDateField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.fromToDateFields.toDateField");
        // the trailing 8 is the default-argument mask
        DatePickerHelper.showDatePickerDialog(context, editText, confirmationPageFragment.getEndDate(), false, new ConfirmationEndDateListener(confirmationPageFragment), 8);
    }

    public ToDatePickerClickListener(ConfirmationPageFragment fragment2) {
        this.fragment = fragment2;
    }
}
