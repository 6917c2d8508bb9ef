/*
 * Abstract binding for a button layout that keeps the click listener in a shared field, which
 * ButtonBinding reads in executeBindings, and leaves the setter to the subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public View.OnClickListener clickListener;

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public ButtonBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
