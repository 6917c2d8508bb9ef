/*
 * Turns each MoreEffect emitted to the More screen into one navigation step. Effects are
 * singletons compared with Intrinsics.areEqual. Each branch uses either a nav-graph action or an
 * app deep link, with fade or slide options where they are set. Profile settings and loan history
 * open only for a verified user, and Home picks its destination by user role. NoAction, null or
 * any unlisted effect causes no navigation.
 */
package app.more.main;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.util.MessageUtils;
import app.ui.base.BaseFragment;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.more.MoreFragment;
import com.telrobex.android.library_base.constants.TermAction;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuObserver implements Observer {
    public final MoreFragment fragment;

    public MoreMenuObserver(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final BaseFragment fragment = this.fragment;
        MoreEffect effect = (MoreEffect) obj;
        int defCode = MoreFragment.defaultCode;
        // Login uses a deep link with fade options rather than a graph action.
        if (Intrinsics.areEqual(effect, MoreEffect.Login.INSTANCE)) {

                NavOptions options = MessageUtils.buildFadeOptions();
                NavController navController = fragment.getNavController();
                Uri uri = TextUtilsKt.toUri("mula://loginFragment");
                AppExtensionsKt.navigateDeepLink(navController, uri, options);

        } else if (Intrinsics.areEqual(effect, MoreEffect.ProfileSettings.INSTANCE)) {

            // An unverified user stays on this screen, and this observer gives no feedback.
            if (fragment.getUserViewModel().isVerified()) {
                MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_profileSettingsFragment, (Bundle) null);
            }

        } else if (Intrinsics.areEqual(effect, MoreEffect.Notifications.INSTANCE)) {

            // Notifications opens without any verification check.
            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_notificationsFragment, (Bundle) null);

        } else if (Intrinsics.areEqual(effect, MoreEffect.LoanTransactionHistory.INSTANCE)) {

            if (fragment.getUserViewModel().isVerified()) {
                NavController navigation = fragment.getNavController();
                Uri parse = TextUtilsKt.toUri("mula://loanTransactionHistoryFragment");
                // Unlike the other deep links here, this request is sent with null nav options.
                navigation.navigate(new NavDeepLinkRequest(parse, (String) null, (String) null), (NavOptions) null);
            }

        } else if (Intrinsics.areEqual(effect, MoreEffect.NoAction.INSTANCE)) {
        } else if (Intrinsics.areEqual(effect, MoreEffect.Home.INSTANCE)) {

            // Example: role "vendor" opens the vendor home. Any other role, including null
            // (areEqual accepts null), opens the employee transaction history.
            boolean isVendor = Intrinsics.areEqual(fragment.getUserViewModel().getUserRole(), "vendor");
            String deepLink;
            if (isVendor) {
                deepLink = "mula://vendorHomeFragment";
            }
            else {
                deepLink = "mula://employeeTransactionHistoryFragment";
            }

            NavOptions.Builder newNavOptionsBuilder = MessageUtils.newFadeBuilder();
            // setPopUpToRoot adjusts the fade builder with this controller before it is built,
            // unlike the plain fade options used for Login and Learning.
            AppExtensionsKt.setPopUpToRoot(newNavOptionsBuilder, fragment.getNavController());
            NavOptions build = newNavOptionsBuilder.build();

            NavController navController2 = fragment.getNavController();
            Uri parse = TextUtilsKt.toUri(deepLink);
            AppExtensionsKt.navigateDeepLink(navController2, parse, build);

        } else if (Intrinsics.areEqual(effect, MoreEffect.Learning.INSTANCE)) {

                // Learning mirrors Login: fade options and a deep link.
                NavOptions options = MessageUtils.buildFadeOptions();
                NavController navController = fragment.getNavController();
                Uri uri = TextUtilsKt.toUri("mula://learning");
                AppExtensionsKt.navigateDeepLink(navController, uri, options);

        } else if (Intrinsics.areEqual(effect, MoreEffect.SecuritySettings.INSTANCE)) {

            // Security settings, language settings, device management, about and sign-out all
            // navigate by graph action with a null argument bundle.
            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_securitySettingsFragment, (Bundle) null);

        } else if (Intrinsics.areEqual(effect, MoreEffect.LanguageSettings.INSTANCE)) {
            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_languageSettingFragment, (Bundle) null);

        } else if (Intrinsics.areEqual(effect, MoreEffect.ConsentManagement.INSTANCE)) {

                // Consent management uses a slide animation and passes
                // TermAction.NAVIGATE_FROM_CONSENT_MANAGEMENT along with the terms router deep
                // link.
                NavOptions.Builder slideBuilder = new NavOptions.Builder();
                AppExtensionsKt.setSlideAnimation(slideBuilder);
                NavOptions appSlideAnim10 = slideBuilder.build();
                NavController navController3 = fragment.getNavController();
                MessageUtils.navigateToDeepLink("mula://termsRouterDeepLink/", TermAction.NAVIGATE_FROM_CONSENT_MANAGEMENT, navController3, appSlideAnim10);

        } else if (Intrinsics.areEqual(effect, MoreEffect.DeviceManagement.INSTANCE)) {

            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_deviceManagementFragment, (Bundle) null);

        } else if (Intrinsics.areEqual(effect, MoreEffect.About.INSTANCE)) {

            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_aboutFragment, (Bundle) null);
        } else if (Intrinsics.areEqual(effect, MoreEffect.SignOut.INSTANCE)) {

            // Sign-out only opens a confirmation dialog here. This observer changes no session
            // state.
            MessageUtils.navigate(fragment.getNavController(), R.id.action_moreFragment_to_signOutConfirmationDialog, (Bundle) null);
        }
    }
}
