/*
 * Declares the data binding for the employee lunch card activation layout: the three views it
 * keeps as fields, the continue and dismiss events, and the view model.
 * ActivateEmployeeBindingImpl implements the setters and wires clicks so that those events reach
 * the view model. inflate builds the binding from the layout resource.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel;

import app.scan.state.ScanEvent;

public abstract class ActivateEmployeeBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public final TextInputLayout idInputLayout;

    public final AppCompatImageView logoView;

    /**
     * Event that the continue button hands to the view model when pressed.
     */
    public ScanEvent.OnContinueEvent mStateInput;

    /**
     * Event that a click on the logo hands to the view model.
     */
    public ScanEvent.OnDismissEvent mActionInput;

    public ActivateLunchCardForEmployeeViewModel mViewModel;

    /**
     * Of the views passed in, only the button, the input layout and the logo view are stored. The
     * guidelines, the icon and the labels are accepted but not kept.
     */
    public ActivateEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      MaterialButton continueButton, Guideline endGuideline, TextInputLayout idInputLayout,
                                      AppCompatImageView iconLogo, TextView labelEmployeeId, TextView labelTitle,
                                      Guideline startGuideline,
                                      AppCompatImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.idInputLayout = idInputLayout;
        this.logoView = logoView;
    }

    public abstract void setStateInput(ScanEvent.OnContinueEvent stateInput);

    public abstract void setActionInput(ScanEvent.OnDismissEvent actionInput);

    public abstract void setViewModel(ActivateLunchCardForEmployeeViewModel viewModel);

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates the employee activation layout and returns its binding; attachToRoot decides
     * whether the view is added to root.
     */
    public static ActivateEmployeeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.activate_lunch_card_for_employee_fragment, root, attachToRoot, null);
    }

    public ScanEvent.OnContinueEvent getStateInput() {
        return mStateInput;
    }

    public ScanEvent.OnDismissEvent getActionInput() {
        return mActionInput;
    }

    public ActivateLunchCardForEmployeeViewModel getViewModel() {
        return mViewModel;
    }
}
