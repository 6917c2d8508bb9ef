/*
 * Declares the inject entry point ServiceOtpSuccessFragmentBase casts its component to.
 */
package app.about.otp;

import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessFragment;

public interface ServiceOtpSuccessInjector {
  void inject(ServiceOtpSuccessFragment fragment);
}
