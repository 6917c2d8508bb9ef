/*
 * Recomputes the employee-id validity flag whenever the observed value changes. It ignores the new
 * value and stores the result of the view model's rule chain evaluation.
 */
package app.scan.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel;

import app.ui.state.RuleChain;

public final class ActivateCardIdObserver implements Observer {
    /**
     * Both the rule chain and the validity flag are read from this view model on every change.
     */
    public final ActivateLunchCardForEmployeeViewModel viewModel;

    public ActivateCardIdObserver(ActivateLunchCardForEmployeeViewModel activateLunchCardForEmployeeViewModel) {
        this.viewModel = activateLunchCardForEmployeeViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // Re-validate the card id quietly whenever it changes
        viewModel.isEmployeeIdValid.setValue(viewModel.ruleChain.evaluate(true));
    }
}
