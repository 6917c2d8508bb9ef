/*
 * Re-checks the change-mobile password whenever the observed string changes and publishes the
 * result into the view model's isValid MediatorLiveData. Observer that holds the view model and
 * runs on each emission.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel;
import app.util.MessageUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class EnterPasswordStateObserver2 implements Observer {
    public final ChangeMobileEnterPasswordViewModel viewModel;

    public EnterPasswordStateObserver2(ChangeMobileEnterPasswordViewModel changeMobileEnterPasswordViewModel) {
        this.viewModel = changeMobileEnterPasswordViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value arrives untyped because Observer is raw here, so it is cast to String.
        ChangeMobileEnterPasswordViewModel changeMobileEnterPasswordViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(changeMobileEnterPasswordViewModel, "this$0");
        // Evaluation runs before updateValidity so the validity pushed into isValid reflects this
        // latest check and not a stale one.
        changeMobileEnterPasswordViewModel.passwordValidator.evaluate(true);
        MediatorLiveData<Boolean> observable = changeMobileEnterPasswordViewModel.isValid;
        MessageUtils.updateValidity(changeMobileEnterPasswordViewModel.passwordValidator, true, observable);
    }
}
