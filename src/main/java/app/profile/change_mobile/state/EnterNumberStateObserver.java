/*
 * Turns the new-number step's ChangeMobileState into navigation or feedback. Idle goes back, and
 * Failed shows the incorrect-phone message. Done builds the full new number from the view model's
 * country prefix and typed input, then opens the verify-code screen. That screen receives the
 * newly built phoneNumber, plus current_number and password forwarded unchanged from this
 * fragment's arguments.
 */
package app.profile.change_mobile.state;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel;

import app.core.util.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

public final class EnterNumberStateObserver implements Observer {
    public final ChangeMobileEnterNumberFragment fragment;

    public EnterNumberStateObserver(ChangeMobileEnterNumberFragment changeMobileEnterNumberFragment) {
        this.fragment = changeMobileEnterNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterNumberFragment fragment = this.fragment;
        // States other than Idle (back), Done (next) and Failed (incorrect phone) are ignored.
        ChangeMobileState state = (ChangeMobileState) obj;
        if (state instanceof ChangeMobileState.ChangeMobileStateIdle) {
            fragment.getNavController().navigateUp();
        } else if (state instanceof ChangeMobileState.ChangeMobileStateDone) {
            ChangeMobileEnterNumberViewModel model = fragment.getViewModel();
            String phoneCode = model.getCountryPrefix();
            Object number = model.phoneInput.getValue();
            // Throws NullPointerException if phoneInput holds null, so Done has to arrive only
            // after a number has been typed.
            Intrinsics.checkNotNull(number);
            // Concatenates with no separator. For example, a prefix "+1" and input "5550100" give
            // "+15550100".
            String phoneNumber = Intrinsics.stringPlus(phoneCode, number);
            NavController controller = fragment.getNavController();
            // Current number and password come from this screen's arguments, as set by the
            // current-number step's type 1 route.
            String currentNumber = fragment.getArgs().currentNumber;
            String password = fragment.getArgs().password;
            Bundle bundle = new Bundle();
            bundle.putString("current_number", currentNumber);
            bundle.putString("phoneNumber", phoneNumber);
            bundle.putString("password", password);
            controller.navigate(R.id.action_changeMobileEnterNumberFragment_to_changeMobileVerifyCodeFragment, bundle, null);
        } else if (state instanceof ChangeMobileState.ChangeMobileStateFailed) {
            String string = fragment.getString(R.string.msg_phone_incorrect);
            AppExtensionsKt.showSnackbar(fragment, string, Snackbar.LENGTH_LONG, ChangeMobileConfirmSnackbar.INSTANCE);
        }
    }
}
