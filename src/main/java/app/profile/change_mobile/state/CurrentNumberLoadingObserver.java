/*
 * On every emission, whatever its value, calls evaluate(true) on the view model's loadingState. It
 * then passes loadingState, true and the loadingLiveData mediator to MessageUtils.updateValidity.
 */
package app.profile.change_mobile.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel;

import app.util.MessageUtils;
import androidx.lifecycle.MediatorLiveData;

public final class CurrentNumberLoadingObserver implements Observer {
    public final ChangeMobileEnterCurrentNumberViewModel viewModel;

    public CurrentNumberLoadingObserver(ChangeMobileEnterCurrentNumberViewModel changeMobileEnterCurrentNumberViewModel) {
        this.viewModel = changeMobileEnterCurrentNumberViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChangeMobileEnterCurrentNumberViewModel viewModel = this.viewModel;
        // The emitted object is never read; only the fact that an emission happened triggers the
        // update.
        viewModel.loadingState.evaluate(true);
        MediatorLiveData<Boolean> loadingLiveData = viewModel.loadingLiveData;
        MessageUtils.updateValidity(viewModel.loadingState, true, loadingLiveData);
    }
}
