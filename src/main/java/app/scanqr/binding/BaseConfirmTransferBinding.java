/*
 * Declares the view references and variable fields shared by bindings of the confirm-transfer
 * layout, leaving the setters to a concrete subclass. The constructor keeps six of the views it
 * receives, and inflate builds the layout through the data binding library.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel;

import app.ui.employee.confirmtransfer.ConfirmTransferEvent;
import app.ui.employee.confirmtransfer.ConfirmTransferFragmentArgs;

public abstract class BaseConfirmTransferBinding extends ViewDataBinding {

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed slots. The guidelines,
     * dividers and label views are accepted but not stored.
     */
    public BaseConfirmTransferBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText, MaterialButton confirmButton, Guideline endGuideline, View firstDivider, AppCompatTextView actionText, TextView amountLabel, TextView fromText, TextView fromLabel, TextView toLabel, TextView toText, View secondDivider, Guideline startGuideline, TextView textView, View thirdDivider, AppCompatImageView editIcon) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.confirmButton = confirmButton;
        this.actionText = actionText;
        this.fromText = fromText;
        this.toText = toText;
        this.editIcon = editIcon;
    }
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public final TextView amountText;
    public final MaterialButton confirmButton;
    public final AppCompatTextView actionText;
    public final TextView fromText;
    public final TextView toText;
    public final AppCompatImageView editIcon;

    /**
     * Cancel event that the concrete binding sends on an action-text click.
     */
    public ConfirmTransferEvent.OnCancel payeeState;

    /**
     * Dismiss event that the concrete binding sends on an edit-icon click.
     */
    public ConfirmTransferEvent.OnDismiss balanceState;

    /**
     * Confirm event that the concrete binding sends on a confirm-button click.
     */
    public ConfirmTransferEvent.OnConfirmEvent feeState;

    /**
     * Navigation arguments whose amount and payee name fill the amount and recipient texts.
     */
    public ConfirmTransferFragmentArgs summary;

    public ConfirmTransferViewModel viewModel;

    public abstract void setPayeeState(ConfirmTransferEvent.OnCancel payeeState);
    public abstract void setBalanceState(ConfirmTransferEvent.OnDismiss balanceState);
    public abstract void setFeeState(ConfirmTransferEvent.OnConfirmEvent feeState);
    public abstract void setSummary(ConfirmTransferFragmentArgs summary);
    public abstract void setViewModel(ConfirmTransferViewModel viewModel);

    /**
     * Inflates confirm_transfer_fragment with a null binding component. The returned object is
     * whatever binding the library creates for that layout.
     */
    public static BaseConfirmTransferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.confirm_transfer_fragment, root, attachToRoot, null);
    }
}
