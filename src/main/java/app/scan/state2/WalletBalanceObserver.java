package app.scan.state2;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogFragment;

import e.q.c.k_2;
import e.s.c0;

import m.q.c.j_2;

/**
 * Closes the insufficient-balance dialog once a Loading event arrives; every other ScanEvent
 * leaves it open.
 */
public final class WalletBalanceObserver implements c0 {
    public final InsufficientWalletBalanceDialogFragment fragment;

    public WalletBalanceObserver(InsufficientWalletBalanceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        k_2 insufficientWalletBalanceDialogFragment = this.fragment;
        // Anything posted that is not a ScanEvent fails this cast with a ClassCastException.
        ScanEvent scanEvent = (ScanEvent) obj;
        int noFlags = InsufficientWalletBalanceDialogFragment.NO_FLAGS;
        j_2.f(insufficientWalletBalanceDialogFragment, "this$0");
        if (scanEvent instanceof ScanEvent.Loading) {
            // Dismisses the dialog
            insufficientWalletBalanceDialogFragment.P(false, false);
        }
    }
}
