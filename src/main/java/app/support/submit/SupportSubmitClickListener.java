/*
 * Turns a click into a request to leave the support screen. The host is cast to the generated
 * fragment binding, and the bound intent and view model are read from it. The view model's state
 * is set to NavigateBack only when a view model is bound and the intent is the idle singleton. The
 * sourceId argument is accepted but not stored.
 */
package app.support.submit;

import android.view.View;

import app.support.ui.SupportEvent;
import app.support.ui.SupportState;

import com.telrobex.android.feature_support.ui.SupportViewModel;

import support.binding.SupportFragmentBinding;
import support.binding.SupportFragmentBindingImpl;

import java.util.Objects;

public final class SupportSubmitClickListener implements View.OnClickListener {
    public final ClickHost host;

    public SupportSubmitClickListener(ClickHost host, int sourceId) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the host to be a SupportFragmentBindingImpl; any other ClickHost makes
        // this throw ClassCastException.
        SupportFragmentBinding binding = (SupportFragmentBindingImpl) host;
        SupportEvent.SupportIdleState intent = binding.uiState;
        SupportViewModel viewModel = binding.viewModel;
        // With no view model bound, or any intent other than the bound idle one, the click does nothing.
        if (viewModel != null) {
            if (Objects.equals(intent, SupportEvent.SupportIdleState.INSTANCE)) {
                viewModel.state.setValue(SupportState.NavigateBack.INSTANCE);
            }
        }
    }

    /**
     * Has no methods; it only types the host that the constructor receives.
     */
    public interface ClickHost {}
}
