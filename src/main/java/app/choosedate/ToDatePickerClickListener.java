/*
 * Opens a date picker for the to-date field of a ChooseDatesFragment and hands the chosen date to
 * a ChooseDatesEndDateListener bound to the same fragment. The picker starts from the fragment's
 * current endDate. Binding and context are read only when the click happens, so the fragment must
 * have assigned binding before the click.
 */
package app.choosedate;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.debt.args.DatePickerHelper;
import app.ui.binding.NextPageBaseBinding;

import com.example.debtcalculator.choosedate.ChooseDatesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToDatePickerClickListener implements View.OnClickListener {

    public final ChooseDatesFragment fragment;

    @Override
    public final void onClick(final View view) {
        ChooseDatesFragment fragment = this.fragment;
        int i = ChooseDatesFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        NextPageBaseBinding binding = fragment.binding;
        // An unset binding throws UninitializedPropertyAccessException here, so the picker is
        // never opened on a missing field.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = binding.dateFields.toDateField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.dateFields.toDateField");
        // the trailing 8 is the default-argument mask
        DatePickerHelper.showDatePickerDialog(context, editText, fragment.endDate, false, new ChooseDatesEndDateListener(fragment), 8);
    }

    public ToDatePickerClickListener(ChooseDatesFragment fragment) {
        this.fragment = fragment;
    }
}
