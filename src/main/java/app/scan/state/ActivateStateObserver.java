/*
 * Maps activation UI states to navigation. A Loading state pops back one destination, a Completed
 * state shows the result and then leaves the flow, and any other state is ignored.
 */
package app.scan.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeFragment;

public final class ActivateStateObserver implements Observer {
    public final ActivateLunchCardForEmployeeFragment fragment;

    public ActivateStateObserver(ActivateLunchCardForEmployeeFragment activateLunchCardForEmployeeFragment) {
        this.fragment = activateLunchCardForEmployeeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ActivateUiState activateUiState = (ActivateUiState) obj;
        if (activateUiState instanceof ActivateUiState.Loading) {
            fragment.getNavController().navigateUp();
        } else if (activateUiState instanceof ActivateUiState.Completed) {
            // showResult runs before exitFlow, so the result is shown before the flow is left.
            fragment.showResult();
            fragment.exitFlow();
        }
    }
}
