/*
 * Maps each login UI state to a navigation action from the login screen. The two alternative login
 * states and the sign-up request each open their own screen through MessageUtils.navigate. For
 * SplashReturned, it checks the previous back-stack entry. If that entry is the splash screen, it
 * opens home through a deep link, using a fade transition and popping the back stack to the root;
 * in any other case it simply navigates up. Null or unhandled states do nothing.
 */
package app.onboarding.login;

import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.LoginFragment;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.util.MessageUtils;

public final class LoginStateObserver implements Observer<Object> {
    public final LoginFragment fragment;

    public LoginStateObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {

        LoginFragment owner = fragment;
        LoginUiState state = (LoginUiState) object;

        boolean mulaLoginRequested = state instanceof LoginUiState.AccountLoginRequested;

        // Stays null unless the SplashReturned branch finds a previous entry; only that branch
        // reads it.
        NavDestination navDestination = null;

        if (mulaLoginRequested) {
            MessageUtils.navigate(owner.getNavController(), R.id.action_loginFragment_to_loginWithMulaFragment, null);
        } else if (state instanceof LoginUiState.LineLoginRequested) {
            MessageUtils.navigate(owner.getNavController(), R.id.action_loginFragment_to_loginWithLineFragment, null);
        } else if (state instanceof LoginUiState.SignUpRequested) {
            MessageUtils.navigate(owner.getNavController(), R.id.action_loginFragment_to_signUpFragment, null);
        } else if (state instanceof LoginUiState.SplashReturned) {
            // Null when nothing sits below the login entry on the back stack; the check below then
            // yields false, and navigateUp runs instead.
            NavBackStackEntry backStackEntry = owner.getNavController().getPreviousBackStackEntry();

            if (backStackEntry != null) {
                navDestination = backStackEntry.getDestination();
            }

            boolean fromSplash;

            // False when there is no entry or no destination; otherwise the destination id is
            // compared to splashFragment.
            if (navDestination != null && navDestination.getId() == R.id.splashFragment) {
                fromSplash = true;
            } else {
                fromSplash = false;
            }

            // Coming from the splash screen: open home with a cleared back stack; otherwise just go back
            if (fromSplash) {
                NavOptions.Builder builder = MessageUtils.newFadeBuilder();
                // The pop-to-root setting goes on the builder before build, so the built options
                // carry both it and the fade animation.
                AppExtensionsKt.setPopUpToRoot(builder, owner.getNavController());

                NavOptions navOptions = builder.build();
                AppExtensionsKt.navigateDeepLink(owner.getNavController(), TextUtilsKt.toUri("mula://home"), navOptions);
            } else {
                owner.getNavController().navigateUp();
            }
        }
    }
}
