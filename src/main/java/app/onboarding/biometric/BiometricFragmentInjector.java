/*
 * Declares the single injection entry point the component offers for BiometricFragment.
 */
package app.onboarding.biometric;

import com.telrobex.android.feature_onboarding.ui.biometric.BiometricFragment;

public interface BiometricFragmentInjector {
    void inject(BiometricFragment fragment);
}
