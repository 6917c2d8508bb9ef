/*
 * Abstract binding for a select-text layout that keeps the edit text, label and helper text views
 * and root ConstraintLayout handed over by SelectTextBinding, plus textValue, the string its
 * executeBindings shows in the edit text and its inverse listener updates.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SelectTextBindingBase extends ViewDataBinding {
    public final TextInputEditText editText;
    public final TextView helperView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public String textValue;

    public SelectTextBindingBase(Object obj, View view, int i, TextInputEditText textInputEditText, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.editText = textInputEditText;
        this.rootLayout = constraintLayout;
        this.labelView = textView;
        this.helperView = textView2;
    }
}
