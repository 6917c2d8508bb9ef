/*
 * Holds the views of the sign-out confirmation dialog layout, keeping the action button and title
 * text as fields; it declares no variables, so nothing here is bound to data.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionTextBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public AbstractActionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatTextView titleText, androidx.constraintlayout.widget.Guideline startGuideline, ImageView iconImage, TextView labelText, TextView subtitleText, androidx.constraintlayout.widget.Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    /**
     * Inflates the dialog layout with no parent, not attached, and with a null binding component.
     */
    public static AbstractActionTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.sign_out_confirmation_dialog, null, false, null);
    }
}
