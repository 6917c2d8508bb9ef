/*
 * Routes each Resource emitted for the lunch-card activation fragment by the kind of its unhandled
 * exception. A ValidationException puts the detail of its first error into the view model's input
 * rule and clears the continue flag, so the form shows the server's message. Any other exception
 * goes to the fragment's showError. A resource with no unhandled exception causes no action.
 */
package activate.lunchcard.observers;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorFragment;
import com.telrobex.android.library_base.network.NetworkError;

import app.core.network.ValidationException;
import app.ui.state.RuleChain;
import app.data.state.Resource;

public final class FragmentErrorObserver implements Observer {
    public final ActivateLunchCardForVendorFragment fragment;

    public FragmentErrorObserver(ActivateLunchCardForVendorFragment activateLunchCardForVendorFragment) {
        this.fragment = activateLunchCardForVendorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ActivateLunchCardForVendorFragment activateLunchCardForVendorFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = ActivateLunchCardForVendorFragment.FRAGMENT_ID;
        // A null result means there is nothing to report, so the observer does nothing.
        Exception exception = resource.getUnhandledException();
        if (exception != null) {
            if (exception instanceof ValidationException) {
                // Server-side validation failure: show its detail on the form and mark it invalid
                RuleChain ruleChain = activateLunchCardForVendorFragment.getViewModel().inputRule;
                NetworkError networkError = ((ValidationException) exception).getFirstError();
                // If the exception carries no first error, null is written as the rule's message.
                String str = networkError == null ? null : networkError.getDetail();
                ruleChain.stringResult.setValue(str);
                activateLunchCardForVendorFragment.getViewModel().canContinue.setValue(Boolean.FALSE);
            } else {
                activateLunchCardForVendorFragment.showError(exception);
            }
        }
    }
}
