/*
 * Handles the barcode scanner's result for the scan fragment. An empty result sends the user back
 * up. Otherwise the view model is marked not ready, and the scan goes either to
 * qrNavigationCoroutine for verified users or to onUserNotLoggedIn.
 */
package app.scan.navigation;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel;

import com.journeyapps.barcodescanner.ScanIntentResult;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class ScanResultObserver implements ActivityResultCallback<ScanIntentResult> {
    public final ScanQrFragment fragment;

    public ScanResultObserver(ScanQrFragment scanQrFragment) {
        this.fragment = scanQrFragment;
    }

    @Override
    public final void onActivityResult(ScanIntentResult obj) {
        ScanQrFragment scanQrFragment = this.fragment;
        ScanIntentResult scanResult = (ScanIntentResult) obj;
        int noFlags = ScanQrFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(scanQrFragment, "this$0");
        Intrinsics.checkNotNullParameter(scanResult, "result");
        // A null contents means there is nothing to act on, so the user is taken back.
        if (scanResult.getContents() != null) {
            // Runs before the verification check, so both the verified and the unverified paths
            // leave the view model not ready.
            scanQrFragment.getViewModel().setReady(false);
            if (scanQrFragment.getUserViewModel().isVerified()) {
                ScanQrViewModel viewModel = scanQrFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(scanResult, "result");
                // Passes the result and the view model to qrNavigationCoroutine. The return skips
                // the navigateUp at the end.
                QrNavigationCoroutineKt.qrNavigationCoroutine(scanResult, viewModel);
                return;
            }
            // A user who is not verified gets onUserNotLoggedIn instead of having the scan
            // processed.
            scanQrFragment.onUserNotLoggedIn();
            return;
        }
        // Nothing was scanned: leave the screen
        scanQrFragment.getNavController().navigateUp();
    }
}
