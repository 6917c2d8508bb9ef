/*
 * Closes the insufficient wallet balance dialog as soon as a Loading ScanEvent arrives. Every
 * other event, and null, is ignored.
 */
package app.scan.state2;

import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogFragment;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceObserver implements Observer {
    public final InsufficientWalletBalanceDialogFragment fragment;

    public WalletBalanceObserver(InsufficientWalletBalanceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DialogFragment insufficientWalletBalanceDialogFragment = this.fragment;
        // Raw Observer: a value that is not a ScanEvent throws ClassCastException here.
        ScanEvent scanEvent = (ScanEvent) obj;
        int noFlags = InsufficientWalletBalanceDialogFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(insufficientWalletBalanceDialogFragment, "this$0");
        // Only the Loading subtype acts, so the dialog stays open for all other events.
        if (scanEvent instanceof ScanEvent.Loading) {
            // Dismisses the dialog
            insufficientWalletBalanceDialogFragment.dismiss();
        }
    }
}
