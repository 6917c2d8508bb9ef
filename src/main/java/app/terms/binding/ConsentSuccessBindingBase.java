/*
 * Abstract binding for the consent change confirmation dialog. It keeps the confirm and cancel
 * controls for callers to attach behavior to. The guidelines, warning icon and title passed to the
 * constructor are not stored. inflate has the data binding library build the concrete binding from
 * the consent_change_confirmation_dialog layout.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConsentSuccessBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    public final MaterialButton confirmButton;

    /**
     * The cancel control is a text view, not a MaterialButton; it takes click listeners like any
     * View.
     */
    public final AppCompatTextView cancelButton;

    static {
        // Zero observable fields, so there is no field-change tracking.
        LOCAL_FIELD_COUNT = 0;
    }

    public ConsentSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, AppCompatTextView cancelButton, Guideline endGuideline, ImageView iconWarning,
        TextView labelTitle, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

  @NonNull
  public static ConsentSuccessBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is supplied, so the library's default component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consent_change_confirmation_dialog, root, attachToRoot, null);
  }
}
