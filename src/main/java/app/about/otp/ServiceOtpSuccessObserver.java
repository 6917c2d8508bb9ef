/*
 * Returns to the about screen once the success flow reports OtpLoadState.Finished; any other
 * state, or null, leaves navigation unchanged.
 */
package app.about.otp;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessFragment;

import androidx.lifecycle.Observer;

public final class ServiceOtpSuccessObserver implements Observer {

    public final ServiceOtpSuccessFragment fragment;

    public ServiceOtpSuccessObserver(ServiceOtpSuccessFragment serviceOtpSuccessFragment) {
        this.fragment = serviceOtpSuccessFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int ignored = ServiceOtpSuccessFragment.DEFAULT_INT;
        ServiceOtpSuccessFragment serviceOtpSuccessFragment = fragment;
        OtpLoadState otpLoadState = (OtpLoadState) obj;
        if (otpLoadState instanceof OtpLoadState.Finished) {
            // Passing false keeps the about destination itself and pops only what lies above it;
            // if it is not on the back stack, nothing is popped.
            serviceOtpSuccessFragment.getNavController().popBackStack(R.id.aboutFragment, false);
        }
    }

}
