/*
 * Routes the forgot-username screen by each sign-in status it receives. Idle goes back. Requesting
 * opens the home deep link with fade and pop-up-to-root options. Succeeded moves to the
 * forgot-credentials screen. MissingData opens the terms router, told to continue home. The last
 * three first show any pending message from the fragment's message holder, and any other status is
 * ignored.
 */
package app.login.forgotusername;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.util.MessageUtils;
import app.ui.base.BaseFragment;

public final class ForgotUsernameNavigationObserver implements Observer {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameNavigationObserver(ForgotUsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        // Any value that is not a SignInStatus makes this cast throw, while null matches no branch
        // and so does nothing.
        SignInStatus status = (SignInStatus) obj;
        if (status instanceof SignInStatus.Idle) {
            fragment.getNavController().navigateUp();
        } else if (status instanceof SignInStatus.Requesting) {
            // Only a non-empty pending message is shown, and an empty one is skipped.
            if (fragment.getMessageHolder().getMessage().length() > 0) {
                fragment.showMessage(fragment.getMessageHolder().getMessage());
            }
            fragment.hideLoading();
            // The helpers add their fade and pop-up-to-root settings to this builder before it is
            // built, so the options must be finished before the deep link is followed.
            NavOptions.Builder builder = new NavOptions.Builder();
            AppExtensionsKt.setFadeAnimation(builder);
            AppExtensionsKt.setPopUpToRoot(builder, fragment.getNavController());
            NavOptions navOptions = builder.build();
            AppExtensionsKt.navigateDeepLink(fragment.getNavController(), TextUtilsKt.toUri("mula://home"), navOptions);
        } else if (status instanceof SignInStatus.Succeeded) {
            if (fragment.getMessageHolder().getMessage().length() > 0) {
                fragment.showMessage(fragment.getMessageHolder().getMessage());
            }
            // Unlike the Requesting and MissingData branches, this one leaves loading visible
            // while it navigates.
            MessageUtils.navigate(fragment.getNavController(),
                    R.id.action_forgotUsernameFragment_to_forgotCredentialsFragment, null);
        } else if (status instanceof SignInStatus.MissingData) {
            if (fragment.getMessageHolder().getMessage().length() > 0) {
                fragment.showMessage(fragment.getMessageHolder().getMessage());
            }
            fragment.hideLoading();
            // THEN_NAVIGATE_TO_HOME travels as the last path segment of the deep link, and no
            // navigation options are passed.
            AppExtensionsKt.navigateDeepLink(fragment.getNavController(),
                    TextUtilsKt.toUri("mula://termsRouterDeepLink/" + TermAction.THEN_NAVIGATE_TO_HOME), null);
        }
    }
}
