/*
 * Abstract binding for an input field layout that holds the edit text, counter view, helper and
 * label text views and root ConstraintLayout supplied by InputFieldBinding, plus textValue, the
 * string its executeBindings writes into the edit text and counter and its inverse listeners
 * update.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldBindingBase extends ViewDataBinding {
    public final TextInputEditText editText;
    public final AppCompatTextView counterView;
    public final TextView helperView;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public String textValue;

    public InputFieldBindingBase(Object obj, View view, int i, TextInputEditText textInputEditText, FrameLayout frameLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.editText = textInputEditText;
        this.rootLayout = constraintLayout;
        this.labelView = textView;
        this.helperView = textView2;
        this.counterView = appCompatTextView;
    }
}
