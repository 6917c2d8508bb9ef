/*
 * Re-evaluates the view model's input rule each time the observed text changes and writes the
 * result into canContinue, so the continue flag follows the current input.
 */
package activate.lunchcard.observers;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel;

import app.ui.state.RuleChain;

public final class TextObserver implements Observer {
    public final ActivateLunchCardForVendorViewModel viewModel;

    public TextObserver(ActivateLunchCardForVendorViewModel activateLunchCardForVendorViewModel) {
        this.viewModel = activateLunchCardForVendorViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ActivateLunchCardForVendorViewModel activateLunchCardForVendorViewModel = this.viewModel;
        String str = (String) obj;
        activateLunchCardForVendorViewModel.canContinue.setValue(activateLunchCardForVendorViewModel.inputRule.evaluate(true));
    }
}
