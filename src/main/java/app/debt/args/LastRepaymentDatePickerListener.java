/*
 * Opens a custom date-picker dialog for the last repayment date. On click it inflates the dialog
 * layout and finds its OK and Cancel buttons, the chosen-date label and the picker. It limits the
 * picker to dates from now on and pre-selects the fragment's stored date if there is one. The OK
 * button is given the picker, the dialog, the fragment's date field and a date listener built from
 * the fragment; Cancel gets only the dialog.
 */
package app.debt.args;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.example.debtcalculator.LastRepaymentDateFragment;
import com.telrobex.android.R;

import app.callbacks.DatePickerOkListener;
import app.callbacks.DialogDismissListener;
import app.ui.binding.InputFieldBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class LastRepaymentDatePickerListener implements View.OnClickListener {
    public final LastRepaymentDateFragment fragment;

    public LastRepaymentDatePickerListener(LastRepaymentDateFragment fragment) {
        this.fragment = fragment;
    }


    public final void onClick(View v) {
        LastRepaymentDateFragment fragment = this.fragment;
        int unused = LastRepaymentDateFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Context context = fragment.getContext();
        // The binding must exist before this click; otherwise the else branch throws an
        // uninitialized-property exception and no dialog is built.
        InputFieldBaseBinding binding = fragment.binding;
        if (binding != null) {
            EditText lastDateField = binding.lastDateField;
            Date lastRepaymentDate = fragment.lastRepaymentDate;
            // Created fresh on each click from the same fragment and passed to the OK handler
            // below.
            LastRepaymentDateListener dateListener = new LastRepaymentDateListener(fragment);
            Intrinsics.checkNotNullExpressionValue(lastDateField, "lastDateField");
            Intrinsics.checkNotNullParameter(lastDateField, "dateField");
            View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            View foundView = view.findViewById(R.id.ok_btn);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.ok_btn)");
            Button okBtn = (Button)foundView;
            foundView = view.findViewById(R.id.cancel_btn);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.cancel_btn)");
            Button cancelBtn = (Button)foundView;
            foundView = view.findViewById(R.id.choosed_date_tv);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.choosed_date_tv)");
            TextView choosedDateTv = (TextView)foundView;
            foundView = view.findViewById(R.id.date_picker);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.date_picker)");
            DatePicker datePicker = (DatePicker)foundView;
            Date currentDate = new Date();
            Calendar minDate = Calendar.getInstance();
            // Calendar fields 2 and 5 are the month and the day of the month; the picker is
            // initialised and given a first minimum with them and a fixed year.
            datePicker.init(2565, minDate.get(2), minDate.get(5), null);
            minDate.set(2565, minDate.get(2), minDate.get(5));
            datePicker.setMinDate(minDate.getTimeInMillis());
            System.out.println(currentDate);
            Calendar todayDate = Calendar.getInstance();
            System.out.println(todayDate);
            // This later minimum replaces the one set above, so the earliest selectable day is the
            // moment of the click.
            datePicker.setMinDate(currentDate.getTime());
            String dateText = lastDateField.getText().toString();
            // With a stored date, the dialog opens on that date: the label shows the field's
            // current text and the picker moves to that day.
            if (lastRepaymentDate != null) {
                choosedDateTv.setText(dateText);
                CharSequence formattedDate = DateFormat.format("dd/MM/yyyy", lastRepaymentDate);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
                // Splitting the dd/MM/yyyy text on '/' gives day, month and year at indexes 0, 1
                // and 2; a month part of "03" becomes 2 below.
                List dateComponents = StringsKt.split(formattedDate, new char[]{'/'}, false, 0);
                int year = Integer.parseInt((String)dateComponents.get(2));
                // DatePicker months are zero-based
                int month = Integer.parseInt((String)dateComponents.get(1)) - 1;
                int day = Integer.parseInt((String)dateComponents.get(0));
                datePicker.updateDate(year, month, day);
            } else {
                choosedDateTv.setText("");
            }

            final AlertDialog dialog = builder.create();
            okBtn.setOnClickListener(new DatePickerOkListener(datePicker, dialog, lastDateField, dateListener));
            cancelBtn.setOnClickListener(new DialogDismissListener(dialog));
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent background means only the inflated layout's own drawing
                // shows around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            dialog.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }
    }
}
