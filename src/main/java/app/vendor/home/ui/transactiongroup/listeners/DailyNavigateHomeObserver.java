/*
 * On any emission, whatever its Boolean value, leaves the daily transaction screen for the home
 * deep link. It uses a fade animation and pops the back stack up to its root, so pressing back
 * does not return here.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;

import app.core.util.AppExtensionsKt;
import androidx.navigation.NavOptions;
import app.ui.base.BaseFragment;
import app.ui.state.TextUtilsKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DailyNavigateHomeObserver implements Observer {
    public final DailyTransactionFragment fragment;

    public DailyNavigateHomeObserver(DailyTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment dailyTransactionFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = DailyTransactionFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dailyTransactionFragment, "this$0");
        NavOptions.Builder builder = new NavOptions.Builder();
        AppExtensionsKt.setFadeAnimation(builder);
        // The pop-up target is read from the same NavController that performs the navigation, so
        // the options match the graph being navigated.
        AppExtensionsKt.setPopUpToRoot(builder, dailyTransactionFragment.getNavController());
        NavOptions navOptions = builder.build();
        // Checks that build() did not return null; the string only labels that failure.
        Intrinsics.checkNotNullExpressionValue(navOptions, "Builder().fadeInOutAnim(…ot(navController).build()");
        AppExtensionsKt.navigateDeepLink(dailyTransactionFragment.getNavController(), TextUtilsKt.toUri("mula://home"), navOptions);
    }
}
