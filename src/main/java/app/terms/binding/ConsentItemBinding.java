/*
 * Declares the binding for one row of the consent list. It exposes the row's checkbox and title
 * view and a setConsent variable, and inflate creates it from the consent_list_item layout.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_terms_privacy.model.Consent;

public abstract class ConsentItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatCheckBox checkBox;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * displayText is stored as titleText. localFieldCount is the number of observed slots the
     * subclass reserves.
     */
    public ConsentItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox, TextView displayText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = displayText;
    }

    public abstract void setConsent(Consent consent);

  @NonNull
  public static ConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.consent_list_item, root, attachToRoot, null);
  }
}
