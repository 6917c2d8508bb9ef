/*
 * Turns each UiState singleton into a navigation from the about screen. Idle goes back, and
 * Success and Failed open the terms router deep link. Empty and Closed move by action id to the
 * fees-and-interest and service OTP destinations, and Loading opens a separate fixed deep link.
 * States are compared by equality, so any other value leaves navigation unchanged.
 */
package about.ui;

import androidx.navigation.NavController;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.util.MessageUtils;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.AboutFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import kotlin.jvm.internal.Intrinsics;

public final class AboutStateObserver implements Observer {

    public final AboutFragment fragment;

    public AboutStateObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int ignored = AboutFragment.ZERO;
        AboutFragment aboutFragment = fragment;
        // The unchecked cast fails with ClassCastException for a non-UiState value; null passes
        // the cast and then matches no branch.
        UiState state = (UiState) o;
        if (Intrinsics.areEqual(state, UiState.Idle.INSTANCE)) {
            aboutFragment.getNavController().navigateUp();
        } else if (Intrinsics.areEqual(state, UiState.Success.INSTANCE)) {
            NavOptions navOptions = MessageUtils.buildFadeOptions();
            NavController navController = aboutFragment.getNavController();
            // Success and Failed share the same deep link and fade options and differ only in the
            // TermAction passed, term versus policy.
            MessageUtils.navigateToDeepLink("mula://termsRouterDeepLink/", TermAction.NAVIGATE_FROM_ABOUT_TERM, navController, navOptions);
        } else if (Intrinsics.areEqual(state, UiState.Failed.INSTANCE)) {
            NavOptions navOptions2 = MessageUtils.buildFadeOptions();
            NavController navController2 = aboutFragment.getNavController();
            MessageUtils.navigateToDeepLink("mula://termsRouterDeepLink/", TermAction.NAVIGATE_FROM_ABOUT_POLICY, navController2, navOptions2);
        } else if (Intrinsics.areEqual(state, UiState.Empty.INSTANCE)) {
            // Navigates by action id with no arguments and no fade options, unlike the deep-link
            // branches.
            MessageUtils.navigate(aboutFragment.getNavController(), R.id.action_aboutFragment_to_feesAndInterestFragment, null);
        } else if (Intrinsics.areEqual(state, UiState.Loading.INSTANCE)) {
            NavOptions navOptions3 = MessageUtils.buildFadeOptions();
            AppExtensionsKt.navigateDeepLink(aboutFragment.getNavController(), TextUtilsKt.toUri("mula://mira"), navOptions3);
        } else if (Intrinsics.areEqual(state, UiState.Closed.INSTANCE)) {
            MessageUtils.navigate(aboutFragment.getNavController(), R.id.action_aboutFragment_to_serviceOtpFragment, null);
        }
    }
}
