package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the amount field, the amount label and the error view. The last view argument is
 * accepted and not stored.
 */
public abstract class EditTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountField;

    @NonNull
    public final TextView errorText;

    // Names the screens use for the views above.

    public final EditText amountAmountField;

    public final TextView label;


    public EditTextBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText amountField, TextView amoutTv, TextView errorTv, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.amountField = amountField;
        this.errorText = errorTv;

        this.amountAmountField = amountField;

        this.label = amoutTv;
    }
}
