package app.di;

import android.view.View;

import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.NavHostActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends users whose role is exactly "vendor" to QR creation and everyone else to the QR scanner,
 * the same rule that picks the button's icon.
 */
public final class VendorQrClickListener implements View.OnClickListener {
    public final NavHostActivity activity;

    public VendorQrClickListener(NavHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavHostActivity nhActivity = this.activity;
        List<Integer> tdList = NavHostActivity.TOP_LEVEL_DESTINATIONS;
        // areEqual treats a null role as unequal, so null goes to the scanner branch.
        if (Intrinsics.areEqual(nhActivity.getUserViewModel().getUserRole(), "vendor")) {
            NavOptions.Builder optionBuilder = new NavOptions.Builder();
            AppExtensionsKt.setFadeAnimation(optionBuilder);
            NavOptions fadeOptions = optionBuilder.build();
            AppExtensionsKt.navigateDeepLink(nhActivity.getNavController(), TextUtilsKt.toUri("mula://vendorCreateQrInputFragment"), fadeOptions);
        } else {
            NavOptions.Builder optionBuilder = new NavOptions.Builder();
            AppExtensionsKt.setFadeAnimation(optionBuilder);
            NavOptions fadeOptions = optionBuilder.build();
            AppExtensionsKt.navigateDeepLink(nhActivity.getNavController(), TextUtilsKt.toUri("mula://scanQrFragment"), fadeOptions);
        }
    }
}
