/*
 * Opens the return-lunch-card confirmation dialog from the daily transaction screen through a deep
 * link with a fade animation. Unlike the home navigation, no pop-up-to is set, so the daily screen
 * stays on the back stack beneath the dialog.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import android.view.View;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;

import app.core.util.AppExtensionsKt;
import androidx.navigation.NavOptions;
import app.ui.base.BaseFragment;
import app.ui.state.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DailyReturnLunchClickListener implements View.OnClickListener {
    public final DailyTransactionFragment fragment;

    public DailyReturnLunchClickListener(DailyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment dailyTransactionFragment = this.fragment;
        int i = DailyTransactionFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dailyTransactionFragment, "this$0");
        NavOptions.Builder builder = new NavOptions.Builder();
        AppExtensionsKt.setFadeAnimation(builder);
        // Only the fade animation is configured, so every other builder option keeps its default.
        NavOptions navOptions = builder.build();
        Intrinsics.checkNotNullExpressionValue(navOptions, "Builder().fadeInOutAnim().build()");
        // Each tap issues its own navigate call with these options.
        AppExtensionsKt.navigateDeepLink(dailyTransactionFragment.getNavController(), TextUtilsKt.toUri("mula://returnLunchCardConfirmationDialog"), navOptions);
    }
}
