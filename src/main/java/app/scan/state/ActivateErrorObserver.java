/*
 * Turns failures from an observed Resource into feedback on the activation screen. A not-found
 * error or an API error becomes an inline validation message on the rule chain and marks the
 * employee id invalid. Any other exception goes to the fragment's general error display.
 */
package app.scan.state;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeFragment;
import com.telrobex.android.library_base.network.NetworkError;

import app.core.network.ApiException;
import app.core.network.NotFoundException;
import app.ui.state.RuleChain;
import app.data.state.Resource;

public final class ActivateErrorObserver implements Observer {
    public final ActivateLunchCardForEmployeeFragment fragment;

    public ActivateErrorObserver(ActivateLunchCardForEmployeeFragment activateLunchCardForEmployeeFragment) {
        this.fragment = activateLunchCardForEmployeeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // A null result means there is nothing to report, and the resource causes no UI change.
        Exception error = resource.getUnhandledException();
        if (error != null) {
            if (error instanceof NotFoundException) {
                RuleChain rules = fragment.getViewModel().ruleChain;
                // A not-found result always shows this fixed string resource rather than text from
                // the server.
                Integer messageRes = R.string.error_incorrect_lunch_card_id;
                rules.intResult.setValue(messageRes);
                fragment.getViewModel().isEmployeeIdValid.setValue(Boolean.FALSE);
            } else if (error instanceof ApiException) {
                RuleChain rules = fragment.getViewModel().ruleChain;
                NetworkError networkError = ((ApiException) error).getFirstError();
                // The detail is null when there is no first error or the error carries no detail;
                // that null is written to stringResult as is.
                String detail = networkError == null ? null : networkError.getDetail();
                rules.stringResult.setValue(detail);
                fragment.getViewModel().isEmployeeIdValid.setValue(Boolean.FALSE);
            } else {
                fragment.showError(error);
            }
        }
    }
}
