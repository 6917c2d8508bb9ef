/*
 * Turns the current-number step's verify result into navigation: Idle goes back one screen, Done
 * moves forward, and any other result is ignored. On Done, the type argument decides the route.
 * Type 1 goes to the new-number screen and needs a selected phone code; any other type goes
 * straight to the verify-code screen. Both routes pass the password from the fragment's arguments
 * and the current number from the view model as bundle strings.
 */
package app.profile.change_mobile.state;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;

import app.core.util.AppExtensionsKt;
import kotlin.Unit;
import com.google.android.material.snackbar.Snackbar;

public final class CurrentNumberStateObserver implements Observer {
    public final ChangeMobileEnterCurrentNumberFragment fragment;

    public CurrentNumberStateObserver(ChangeMobileEnterCurrentNumberFragment changeMobileEnterCurrentNumberFragment) {
        this.fragment = changeMobileEnterCurrentNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterCurrentNumberFragment fragment = this.fragment;
        ChangeMobileVerifyCodeResult state = (ChangeMobileVerifyCodeResult) obj;
        if (state instanceof ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultIdle) {
            fragment.getNavController().navigateUp();
        } else if (state instanceof ChangeMobileVerifyCodeResult.ChangeMobileVerifyCodeResultDone) {
            // This is the "type" int that the password step's observer puts in its bundle when it
            // navigates here.
            int type = fragment.getArgs().type;
            // Stays null unless navigation happens, so the check below can detect a missing phone
            // code.
            Unit result = null;
            if (type == 1) {
                String phoneCode = fragment.getViewModel().phoneCode.getValue();
                if (phoneCode != null) {
                    NavController controller = fragment.getNavController();
                    String currentNumber = fragment.getViewModel().getCurrentNumber();
                    String password = fragment.getArgs().password;
                    Bundle bundle = new Bundle();
                    bundle.putString("password", password);
                    bundle.putString("current_number", currentNumber);
                    // The picked code travels under oldPhoneCode, separately from current_number.
                    bundle.putString("oldPhoneCode", phoneCode);
                    controller.navigate(R.id.action_changeMobileEnterCurrentNumberFragment_to_changeMobileEnterNumberFragment,
                            bundle, null);
                    result = Unit.INSTANCE;
                }
                // Reached only when phoneCode was null. The user sees the phone-code-not-selected
                // message and stays on this screen.
                if (result == null) {
                    String string = fragment.getString(R.string.mes_phone_code_not_selected);
                    AppExtensionsKt.showSnackbar(fragment, string, Snackbar.LENGTH_LONG, ChangeMobileSuccessSnackbar.INSTANCE);
                }
            } else {
                NavController controller = fragment.getNavController();
                String currentNumber = fragment.getViewModel().getCurrentNumber();
                String password = fragment.getArgs().password;
                Bundle bundle = new Bundle();
                bundle.putString("current_number", currentNumber);
                // No new number exists on this route, so phoneNumber is sent as null. On the other
                // route, the enter-number step fills it.
                bundle.putString("phoneNumber", null);
                bundle.putString("password", password);
                controller.navigate(R.id.action_changeMobileEnterCurrentNumberFragment_to_changeMobileVerifyCodeFragment,
                        bundle, null);
            }
        }
    }
}
