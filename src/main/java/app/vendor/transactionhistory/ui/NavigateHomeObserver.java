/*
 * Builds NavOptions with the app's fade animation and pop-up-to-root settings, then opens the home
 * deep link through the fragment's NavController.
 */
package app.vendor.transactionhistory.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import app.ui.base.BaseFragment;
import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;

public final class NavigateHomeObserver implements Observer {

    public final TransactionHistoryFragment fragment;

    public NavigateHomeObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        BaseFragment baseFragment = this.fragment;
        // The Boolean is never inspected, so every emission navigates, false included.
        Boolean navigate = (Boolean) value;
        int defaultIndex = TransactionHistoryFragment.DEFAULT_INDEX;
        NavOptions.Builder builder = new NavOptions.Builder();
        AppExtensionsKt.setFadeAnimation(builder);
        // The NavController is passed so the pop-up target can be taken from it; all options must
        // be set before build() because the built NavOptions is not changed afterwards.
        AppExtensionsKt.setPopUpToRoot(builder, baseFragment.getNavController());
        NavOptions options = builder.build();
        AppExtensionsKt.navigateDeepLink(baseFragment.getNavController(), TextUtilsKt.toUri("mula://home"), options);
    }
}
