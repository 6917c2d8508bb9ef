package app.scan.navigation;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;

import app.data.state.Resource;

import e.s.c0;

import m.q.c.j_2;

public final class ScanQrPayloadObserver implements c0 {
    public final ScanQrFragment fragment;

    public ScanQrPayloadObserver(ScanQrFragment scanQrFragment) {
        this.fragment = scanQrFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ScanQrFragment scanQrFragment = this.fragment;
        Resource resource = (Resource) obj;
        int noFlags = ScanQrFragment.NO_FLAGS;
        j_2.f(scanQrFragment, "this$0");
        j_2.e(resource, "it");
        // Only a failed resource triggers the lunch-card check. Success and in-progress values are
        // ignored.
        if (resource.getException() != null) {
            scanQrFragment.getViewModel().validateLunchCard();
        }
    }
}
