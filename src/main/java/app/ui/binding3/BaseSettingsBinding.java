/*
 * Abstract data-binding base that keeps references to a resend button, an action label and a
 * helper text view. It inflates a fixed confirmation-dialog layout through ViewDataBinding.
 * Concrete subclasses supply the binding logic.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseSettingsBinding extends ViewDataBinding {
    public final MaterialButton resendButton;
    public final AppCompatTextView actionLabel;
    public final TextView helperText;
    public static final int NO_FLAGS = 0;

    public BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton resendButton, AppCompatTextView actionLabel, Guideline endGuideline, ImageView iconView, TextView titleText, TextView subtitleText, TextView helperText, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resendButton = resendButton;
        this.actionLabel = actionLabel;
        this.helperText = helperText;
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the returned root
     * view to a hierarchy itself.
     */
    public static BaseSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.remove_device_confirmation_dialog, null, false, null);
    }
}
