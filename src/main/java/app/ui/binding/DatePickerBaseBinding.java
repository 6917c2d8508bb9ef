/*
 * Base for the date picker binding; the constructor accepts the five child views but stores none,
 * forwarding only its first three arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBaseBinding extends ViewDataBinding {
  public DatePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, TextView choosedDateTv, DatePicker datePicker, Button okBtn, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
