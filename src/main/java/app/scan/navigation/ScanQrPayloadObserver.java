/*
 * Watches Resource values for the scan screen. When a value carries an unhandled exception, it
 * asks the view model to validate the lunch card again. Values without one are ignored.
 */
package app.scan.navigation;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;

import app.data.state.Resource;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ScanQrPayloadObserver implements Observer {
    public final ScanQrFragment fragment;

    public ScanQrPayloadObserver(ScanQrFragment scanQrFragment) {
        this.fragment = scanQrFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanQrFragment scanQrFragment = this.fragment;
        Resource resource = (Resource) obj;
        int noFlags = ScanQrFragment.NO_FLAGS;
        Intrinsics.checkNotNullParameter(scanQrFragment, "this$0");
        // A null value fails here, before getUnhandledException is called.
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        if (resource.getUnhandledException() != null) {
            scanQrFragment.getViewModel().validateLunchCard();
        }
    }
}
