/*
 * Maps each SignInState subtype to one navigation on the fragment. IdleState navigates up.
 * ErrorState resets the username, records MULA_LOGIN_STATUS as true and goes home. LoadingState
 * opens change-password with the normalized username, and StartedState opens forgot-username.
 * SuccessState resets the username and deep-links to the terms router with THEN_NAVIGATE_TO_HOME.
 * CancelledState deep-links there with NAVIGATE_FROM_SPLASH, using fade options popped to the
 * root. Any other value, including null, matches no branch and does nothing.
 */
package h.l.a.w.c.b.signin;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaFragment;
import com.telrobex.android.library_base.constants.TermAction;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

import app.util.MessageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEventObserver implements Observer {
    public final LoginWithMulaFragment fragment;

    public LoginEventObserver(LoginWithMulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginWithMulaFragment fragment = this.fragment;
        SignInState signInState = (SignInState) obj;
        int entryCheck = LoginWithMulaFragment.ENTRY_REQUEST_CODE;
        // IdleState and StartedState navigate without reapplying the stored language; the other
        // four branches apply it first when it is non-empty.
        if (signInState instanceof SignInState.IdleState) {
            fragment.getNavController().navigateUp();
            return;
        }
        if (signInState instanceof SignInState.ErrorState) {
            if (fragment.getUserViewModel().getLanguage().length() > 0) {
                fragment.applyLanguage(fragment.getUserViewModel().getLanguage());
            }
            fragment.resetUserName();
            // When loginStatusStore is null the status flag is skipped, but navigation home still
            // happens.
            SavedStateHandle savedStateHandle = fragment.loginStatusStore;
            if (savedStateHandle != null) {
                savedStateHandle.set("MULA_LOGIN_STATUS", Boolean.TRUE);
            }
            fragment.navigateToHome();
            return;
        }
        if (signInState instanceof SignInState.LoadingState) {
            if (fragment.getUserViewModel().getLanguage().length() > 0) {
                fragment.applyLanguage(fragment.getUserViewModel().getLanguage());
            }
            NavController navController = fragment.getNavController();
            String normalizedUsername = fragment.getViewModel().getNormalizedUsername(false);
            // Passes the normalized username under the key "username" to the change-password
            // destination.
            MessageUtils.navigateWithArg("username", normalizedUsername, navController, R.id.action_loginWithMulaFragment_to_changePasswordFragment, null);
            return;
        }
        if (signInState instanceof SignInState.StartedState) {
            MessageUtils.navigate(fragment.getNavController(), R.id.action_loginWithMulaFragment_to_forgotUsernameFragment, null);
            return;
        }
        if (signInState instanceof SignInState.SuccessState) {
            if (fragment.getUserViewModel().getLanguage().length() > 0) {
                fragment.applyLanguage(fragment.getUserViewModel().getLanguage());
            }
            fragment.resetUserName();
            // The URI is the terms-router prefix with the TermAction appended by
            // Intrinsics.stringPlus, then converted by toUri.
            AppExtensionsKt.navigateDeepLink(fragment.getNavController(), TextUtilsKt.toUri(Intrinsics.stringPlus("mula://termsRouterDeepLink/", TermAction.THEN_NAVIGATE_TO_HOME)), null);
            return;
        }
        if (signInState instanceof SignInState.CancelledState) {
            if (fragment.getUserViewModel().getLanguage().length() > 0) {
                fragment.applyLanguage(fragment.getUserViewModel().getLanguage());
            }
            // Fade options with popUpTo set to the graph root, so the back stack is popped to the
            // root as the deep link opens.
            NavOptions.Builder navAnimation = MessageUtils.newFadeBuilder();
            AppExtensionsKt.setPopUpToRoot(navAnimation, fragment.getNavController());
            NavOptions build = navAnimation.build();
            MessageUtils.navigateToDeepLink("mula://termsRouterDeepLink/", TermAction.NAVIGATE_FROM_SPLASH, fragment.getNavController(), build);
        }
    }
}
