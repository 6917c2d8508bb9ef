/*
 * Stand-in for the month picker library's dialog (the library is not served here): a dialog with
 * a month and a year wheel that reports the picked month (0 = January) and year to its listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;

public class MonthPickerDialog {

    public interface OnDateSetListener {
        void onDateSet(MonthPickerDialog dialog, int month, int year);
    }

    private final AlertDialog dialog;
    final NumberPicker monthPicker;
    final NumberPicker yearPicker;

    /**
     * The picker here is two platform NumberPicker wheels, short month names and a year, inside a
     * plain AlertDialog with the platform OK and Cancel labels, while the library draws its own
     * picker view, so the dialog looks different even though the month (0 to 11) and the year
     * still reach the listener through OK.
     */
    MonthPickerDialog(Context context, OnDateSetListener listener, int year, int month) {
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new DateFormatSymbols().getShortMonths().clone());
        monthPicker.setValue(month);
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(year);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(monthPicker);
        wheels.addView(yearPicker);
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) ->
                        listener.onDateSet(this, monthPicker.getValue(), yearPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int activatedMonth;
        private int activatedYear;
        private int minMonth = 0;
        private int maxMonth = 11;
        private int minYear;
        private int maxYear;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.activatedYear = year;
            this.activatedMonth = month;
            this.minYear = year;
            this.maxYear = year;
        }

        public Builder setActivatedMonth(int month) {
            activatedMonth = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            activatedYear = year;
            return this;
        }

        public Builder setMinMonth(int month) {
            minMonth = month;
            return this;
        }

        public Builder setMaxMonth(int month) {
            maxMonth = month;
            return this;
        }

        public Builder setMinYear(int year) {
            minYear = year;
            return this;
        }

        public Builder setMaxYear(int year) {
            maxYear = year;
            return this;
        }

        public MonthPickerDialog build() {
            if (minMonth < 0 || maxMonth > 11 || minMonth > maxMonth) {
                throw new IllegalArgumentException("Months run from Calendar.JANUARY to Calendar.DECEMBER.");
            }
            if (minYear > maxYear) {
                throw new IllegalArgumentException("Minimum year should be less then Maximum year");
            }
            if (activatedMonth < minMonth || activatedMonth > maxMonth
                    || activatedYear < minYear || activatedYear > maxYear) {
                throw new IllegalArgumentException("activated date is not in range");
            }
            MonthPickerDialog picker = new MonthPickerDialog(context, listener, activatedYear, activatedMonth);
            picker.monthPicker.setMinValue(minMonth);
            picker.monthPicker.setMaxValue(maxMonth);
            picker.monthPicker.setValue(activatedMonth);
            picker.yearPicker.setMinValue(minYear);
            picker.yearPicker.setMaxValue(maxYear);
            picker.yearPicker.setValue(activatedYear);
            return picker;
        }
    }
}
