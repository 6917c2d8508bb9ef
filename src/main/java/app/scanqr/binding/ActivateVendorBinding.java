/*
 * Declares the data binding for the vendor lunch card activation layout. It mirrors the employee
 * binding but uses ActivateCardEvent continue and dismiss events and the vendor view model. It
 * keeps the continue button, the id input layout and the logo view as fields. The setters are
 * abstract, the getters return the stored values, and inflate builds the binding from the vendor
 * layout resource.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel;

import activate.lunchcard.observers.ActivateCardEvent;

public abstract class ActivateVendorBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public final TextInputLayout idInputLayout;

    public final AppCompatImageView logoView;

    /**
     * Stored by a subclass's setStateInput and returned by getStateInput.
     */
    public ActivateCardEvent.OnContinueEvent mStateInput;

    public ActivateCardEvent.DismissEvent mActionInput;

    public ActivateLunchCardForVendorViewModel mViewModel;

    /**
     * The button arrives under the parameter name vendorId and is stored as continueButton; the
     * guidelines, the icon and the labels are accepted but not kept.
     */
    public ActivateVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialButton vendorId, Guideline endGuideline, TextInputLayout idInputLayout,
                                    AppCompatImageView iconLogo, TextView labelVendorId, TextView labelTitle,
                                    Guideline startGuideline,
                                    AppCompatImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = vendorId;
        this.idInputLayout = idInputLayout;
        this.logoView = logoView;
    }

    public abstract void setStateInput(ActivateCardEvent.OnContinueEvent stateInput);

    public abstract void setActionInput(ActivateCardEvent.DismissEvent actionInput);

    public abstract void setViewModel(ActivateLunchCardForVendorViewModel viewModel);

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates the vendor activation layout; with attachToRoot true the view is added to root.
     */
    public static ActivateVendorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.activate_lunch_card_for_vendor_fragment, root, attachToRoot, null);
    }

    public ActivateCardEvent.OnContinueEvent getStateInput() {
        return mStateInput;
    }

    public ActivateCardEvent.DismissEvent getActionInput() {
        return mActionInput;
    }

    public ActivateLunchCardForVendorViewModel getViewModel() {
        return mViewModel;
    }
}
