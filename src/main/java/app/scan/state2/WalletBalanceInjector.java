/*
 * Declares the injection method the wallet balance dialog's component must provide.
 */
package app.scan.state2;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogFragment;

public interface WalletBalanceInjector {
    void inject(InsufficientWalletBalanceDialogFragment insufficientWalletBalanceDialogFragment);
}
