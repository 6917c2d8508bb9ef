/*
 * Turns home navigation events into navigation on the fragment. Loan details, blank and web view
 * events call fragment methods directly. Transaction history, service terms, notifications and
 * profile settings go through the NavController as actions or deep links. Unmatched event types do
 * nothing, and so does the profile event when the user is not verified.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.HomeFragment;
import com.telrobex.android.library_base.constants.TermAction;

import java.util.Date;

import app.core.util.AppExtensionsKt;
import app.home.ui.model.LunchCardUiModel;
import app.util.MessageUtils;
import app.ui.state.TextUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeUiEventObserver implements Observer {
    public final HomeFragment fragment;

    public HomeUiEventObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        HomeNavigationEvent homeNavigationEvent = (HomeNavigationEvent) obj;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToLoanDetailsEvent) {
            homeFragment.navigateToLoanDetails();
        } else if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToBlankEvent) {
            homeFragment.navigateToBlank();
        } else if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToTransactionHistoryEvent) {
            LunchCardUiModel lunchCardUiModel = ((HomeNavigationEvent.NavigateToTransactionHistoryEvent) homeNavigationEvent).getCardUiModel();
            // Transaction history has three routes. Loan cards open the loan history deep link
            // with query values, employees take a navigation action, and everyone else opens the
            // vendor home deep link with a slide animation.
            if (lunchCardUiModel.isLoanCard()) {
                NavOptions fadeOptions = MessageUtils.buildFadeOptions();
                NavController navController = homeFragment.getNavController();
                // The query carries the card identifier, the balance and the due date. A card
                // without an expiry date sends dueDate=0; otherwise the value is the date's epoch
                // milliseconds.
                StringBuilder builder = new StringBuilder("mula://loanTransactionHistoryFragment?loanId=");
                builder.append(lunchCardUiModel.getCardIdentifier());
                builder.append("&balance=");
                builder.append(lunchCardUiModel.getBalance());
                builder.append("&dueDate=");
                Date date = lunchCardUiModel.getExpireDate();
                builder.append(date == null ? 0L : date.getTime());
                AppExtensionsKt.navigateDeepLink(navController, TextUtilsKt.toUri(builder.toString()), fadeOptions);
            } else if (homeFragment.getViewModel().isEmployee()) {
                MessageUtils.navigate(homeFragment.getNavController(), R.id.action_homeFragment_to_employeeTransactionHistoryFragment, null);
            } else {
                NavOptions.Builder builder = new NavOptions.Builder();
                AppExtensionsKt.setSlideAnimation(builder);
                NavOptions slideOptions = builder.build();
                Intrinsics.checkNotNullExpressionValue(slideOptions, "Builder().slideInOutAnim().build()");
                AppExtensionsKt.navigateDeepLink(homeFragment.getNavController(), TextUtilsKt.toUri("mula://vendorHomeFragment"), slideOptions);
            }
        } else if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToWebViewEvent) {
            homeFragment.openWebView(((HomeNavigationEvent.NavigateToWebViewEvent) homeNavigationEvent).getUrl());
        } else if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToServiceTermEvent) {
            NavOptions fadeOptions2 = MessageUtils.buildFadeOptions();
            NavController navController2 = homeFragment.getNavController();
            // TermAction.THEN_NAVIGATE_TO_HOME tells the terms route to continue to home
            // afterwards.
            MessageUtils.navigateToDeepLink("mula://termsRouterDeepLink/", TermAction.THEN_NAVIGATE_TO_HOME, navController2, fadeOptions2);
        } else if (homeNavigationEvent instanceof HomeNavigationEvent.NavigateToDefaultEvent) {
            NavOptions fadeOptions3 = MessageUtils.buildFadeOptions();
            AppExtensionsKt.navigateDeepLink(homeFragment.getNavController(), TextUtilsKt.toUri("mula://notificationsFragment"), fadeOptions3);
        } else if ((homeNavigationEvent instanceof HomeNavigationEvent.NavigateToAltEvent) && homeFragment.getUserViewModel().isVerified()) {
            NavOptions fadeOptions4 = MessageUtils.buildFadeOptions();
            AppExtensionsKt.navigateDeepLink(homeFragment.getNavController(), TextUtilsKt.toUri("mula://profileSettingsFragment"), fadeOptions4);
        }
    }
}
