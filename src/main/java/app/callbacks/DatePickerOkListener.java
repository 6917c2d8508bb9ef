/*
 * Click handler for a date-picker dialog button. It validates the captured picker and field, lets
 * DatePickerHelper.confirmSelectedDate turn the picker state into a Date (with the dialog and
 * field passed along), and hands that Date to the listener if one was supplied.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import app.debt.args.DatePickerHelper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerOkListener implements View.OnClickListener {
   public final DatePicker picker;
   public final AlertDialog dialog;
   public final EditText text;
   /**
    * May be null; the date is then still confirmed, but no listener is told about it.
    */
   public final DateSelectionListener callback;

   public DatePickerOkListener(DatePicker picker, AlertDialog dialog, EditText text, DateSelectionListener callback) {
      this.picker = picker;
      this.dialog = dialog;
      this.text = text;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      DatePicker picker = this.picker;
      AlertDialog dialog = this.dialog;
      EditText text = this.text;
      DateSelectionListener callback = this.callback;
      // The Kotlin null checks throw here, before the helper runs, if the picker or the text field
      // is missing.
      Intrinsics.checkNotNullParameter(picker, "$datePicker");
      Intrinsics.checkNotNullParameter(text, "$dateField");
      Intrinsics.checkNotNullExpressionValue(dialog, "dialog");
      Date date = DatePickerHelper.confirmSelectedDate(picker, dialog, text);
      if (callback != null) {
         callback.onDateSelected(date);
      }
   }
}
