/*
 * Closes the custom scanner activity when the view it is attached to is clicked.
 */
package app.scan.navigation;

import android.app.Activity;
import android.view.View;

import com.telrobex.android.feature_scan_qr.ui.scan.CustomScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerCloseListener implements View.OnClickListener {
    public final CustomScannerActivity activity;

    public ScannerCloseListener(CustomScannerActivity customScannerActivity) {
        this.activity = customScannerActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int noFlags = CustomScannerActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Sets no result before finishing.
        activity.finish();
    }
}
