/*
 * Moves the OTP screen on approval state changes: Pending navigates back up, and Approved opens
 * the success screen by action id with no arguments. Any other value, including null, which fails
 * both instanceof tests, is ignored.
 */
package app.about.otp;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment;

import app.util.MessageUtils;

import androidx.lifecycle.Observer;

public final class ServiceOtpStateObserver implements Observer {

    public final ServiceOtpFragment fragment;

    public ServiceOtpStateObserver(ServiceOtpFragment serviceOtpFragment) {
        this.fragment = serviceOtpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int ignored = ServiceOtpFragment.DEFAULT_INT;
        ServiceOtpFragment serviceOtpFragment = fragment;
        OtpApprovalState otpApprovalState = (OtpApprovalState) obj;
        // Tested by type, so subclasses of these states match too.
        if (otpApprovalState instanceof OtpApprovalState.Pending) {
            serviceOtpFragment.getNavController().navigateUp();
        } else if (otpApprovalState instanceof OtpApprovalState.Approved) {
            MessageUtils.navigate(serviceOtpFragment.getNavController(), R.id.action_serviceOtpFragment_to_serviceOtpSuccessFragment, null);
        }
    }
}
