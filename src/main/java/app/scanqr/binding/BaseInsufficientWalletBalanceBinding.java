/*
 * Declares the confirm button, the dialog state and the view model for the
 * insufficient-wallet-balance dialog layout, leaving both setters to a concrete subclass. inflate
 * builds that layout through the data binding library.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel;

import app.scan.state2.ScanState;

public abstract class BaseInsufficientWalletBalanceBinding extends ViewDataBinding {

    /**
     * Of the six views received, only the confirm button is kept. The guidelines, icon, title and
     * message are not stored.
     */
    public BaseInsufficientWalletBalanceBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton confirmButton, Guideline guideline, AppCompatImageView iconInsufficient, TextView labelTitle, TextView message, Guideline startGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
    }

    public final MaterialButton confirmButton;

    /**
     * Idle scan state handed to the dialog through setDialogState.
     */
    public ScanState.Idle dialogState;

    public InsufficientWalletBalanceDialogViewModel viewModel;

    public abstract void setDialogState(ScanState.Idle dialogState);
    public abstract void setViewModel(InsufficientWalletBalanceDialogViewModel viewModel);

    /**
     * Inflates insufficient_wallet_balance_dialog_fragment with a null binding component.
     */
    public static BaseInsufficientWalletBalanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.insufficient_wallet_balance_dialog_fragment, root, attachToRoot, null);
    }
}
