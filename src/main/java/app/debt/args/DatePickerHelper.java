/*
 * Shows a custom date picker dialog tied to an EditText and turns the picker's values into a Date.
 * showDatePickerDialog inflates the layout, seeds the picker, optionally blocks past dates, and
 * gives the picker, dialog, field and listener to DatePickerDoneListener for the OK button.
 * confirmSelectedDate reads the picker, writes the formatted date into the field, closes the
 * dialog and returns the date.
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

import com.telrobex.android.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callbacks.DateSelectionListener;
import app.callbacks.DatePickerDoneListener;
import app.callbacks.DialogCancelListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DatePickerHelper {
    /**
     * Builds a "month/day/year" string for Date.parse, which reads slash-separated dates in that
     * order in the local time zone, so the result is local midnight of the picked day; picker year
     * 2024, month 0, day 5 gives "1/5/2024".
     */
    public static final Date confirmSelectedDate(DatePicker datePicker, AlertDialog alertDialog, EditText editText) {
        int year = datePicker.getYear();
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();
        System.out.println(day + "/" + month + "/" + year);
        // DatePicker months are zero-based
        long timestamp = Date.parse(month + 1 + "/" + day + "/" + year);
        // The field shows the same instant as "dd MMM yyyy", e.g. "05 Jan 2024", before the dialog
        // closes and the Date is returned.
        editText.setText(DateFormat.format("dd MMM yyyy", timestamp));
        alertDialog.dismiss();
        return new Date(timestamp);
    }

    // Bits of mask reset the optional arguments: 8 clears disablePastDates, 16 clears listener.
    public static void showDatePickerDialog(Context context, EditText dateField, Date date, boolean disablePastDates,
            DateSelectionListener listener, int mask) {
        if ((mask & 8) != 0) {
            disablePastDates = false;
        }
        if ((mask & 0x10) != 0) {
            listener = null;
        }
        Intrinsics.checkNotNullParameter(dateField, "dateField");
        View view = LayoutInflater.from(context).inflate(R.layout.custom_date_picker_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Each lookup is null-checked and cast, so a layout lacking ok_btn, cancel_btn,
        // choosed_date_tv or date_picker fails here rather than inside a listener.
        View okView = view.findViewById(R.id.ok_btn);
        Intrinsics.checkNotNullExpressionValue(okView, "view.findViewById(R.id.ok_btn)");
        Button okButton = (Button) okView;
        View cancelView = view.findViewById(R.id.cancel_btn);
        Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.cancel_btn)");
        Button cancelButton = (Button) cancelView;
        View chosenDateView = view.findViewById(R.id.choosed_date_tv);
        Intrinsics.checkNotNullExpressionValue(chosenDateView, "view.findViewById(R.id.choosed_date_tv)");
        TextView chosenDateTv = (TextView) chosenDateView;
        View pickerView = view.findViewById(R.id.date_picker);
        Intrinsics.checkNotNullExpressionValue(pickerView, "view.findViewById(R.id.date_picker)");
        DatePicker datePicker = (DatePicker) pickerView;
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        datePicker.init(2565, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        System.out.println(today);
        Calendar calendar2 = Calendar.getInstance();
        System.out.println(calendar2);
        if (disablePastDates) {
            // The minimum is the current moment, so today stays selectable and earlier days are
            // blocked.
            datePicker.setMinDate(today.getTime());
        }
        String currentText = dateField.getText().toString();
        // With a date, the header copies whatever the field currently shows and the picker moves
        // to date; without one the header is blank and the picker keeps its initial values.
        if (date != null) {
            chosenDateTv.setText(currentText);
            CharSequence formattedDate = DateFormat.format("dd/MM/yyyy", date);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "formattedDate");
            // Round-tripping through "dd/MM/yyyy" gives day, month and year strings: 5 March 2024
            // becomes "05/03/2024", then updateDate(2024, 2, 5).
            List parts = StringsKt.split(formattedDate, new char[]{'/'}, false, 0);
            // "MM" is one-based, DatePicker months are zero-based
            datePicker.updateDate(Integer.parseInt((String) parts.get(2)), Integer.parseInt((String) parts.get(1)) - 1,
                    Integer.parseInt((String) parts.get(0)));
        } else {
            chosenDateTv.setText("");
        }
        // The dialog is created before the OK and cancel listeners because both need it in order
        // to dismiss it.
        AlertDialog dialog = builder.create();
        okButton.setOnClickListener(new DatePickerDoneListener(datePicker, dialog, dateField, listener));
        cancelButton.setOnClickListener(new DialogCancelListener(dialog));
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }
}
