/*
 * Declares the inject entry point ServiceOtpFragmentBase casts its component to.
 */
package app.about.otp;

import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment;

public interface ServiceOtpInjector {
  void inject(ServiceOtpFragment fragment);
}
