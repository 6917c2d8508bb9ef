/*
 * Injection contract that generatedComponent's result is cast to, supplying the step-two
 * fragment's dependencies.
 */
package app.onboarding.phoneverification.steptwo;

import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment;

public interface PhoneVerificationFragmentInjector {
    void inject(PhoneVerificationStepTwoFragment phoneVerificationStepTwoFragment);
}
