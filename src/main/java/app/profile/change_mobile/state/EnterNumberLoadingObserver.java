/*
 * On every emission, regardless of value, calls evaluate(true) on the new-number view model's
 * loadingState. It then hands loadingState, true and loadingLiveData to
 * MessageUtils.updateValidity.
 */
package app.profile.change_mobile.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel;

import app.util.MessageUtils;
import androidx.lifecycle.MediatorLiveData;

public final class EnterNumberLoadingObserver implements Observer {
    public final ChangeMobileEnterNumberViewModel viewModel;

    public EnterNumberLoadingObserver(ChangeMobileEnterNumberViewModel changeMobileEnterNumberViewModel) {
        this.viewModel = changeMobileEnterNumberViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterNumberViewModel viewModel = this.viewModel;
        // The emitted object is unused; any emission triggers the same update.
        viewModel.loadingState.evaluate(true);
        MediatorLiveData<Boolean> loadingLiveData = viewModel.loadingLiveData;
        MessageUtils.updateValidity(viewModel.loadingState, true, loadingLiveData);
    }
}
