/*
 * Runs when the SMS retriever task succeeds. It creates the SMS broadcast receiver, connects it to
 * a consent listener for the fragment, stores it on the fragment and registers it for the
 * SMS-retrieved action.
 */
package app.onboarding.phoneverification.steptwo;

import android.content.IntentFilter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment;

public final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {

    public final PhoneVerificationStepTwoFragment fragment;

    public SmsRetrieverSuccessListener(PhoneVerificationStepTwoFragment phoneVerificationStepTwoFragment) {
        this.fragment = phoneVerificationStepTwoFragment;
    }

    @Override
    public final void onSuccess(Void result) {
        SmsRetrieverReceiver smsRetrieverReceiver = new SmsRetrieverReceiver();
        SmsConsentListener smsConsentListener = new SmsConsentListener(this.fragment);
        smsRetrieverReceiver.smsBroadcastReceiverListener = smsConsentListener;
        // Assigned before registering, so the fragment's field holds the very instance that gets
        // registered.
        this.fragment.smsReceiver = smsRetrieverReceiver;
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        PhoneVerificationStepTwoFragment phoneVerificationStepTwoFragment = this.fragment;
        // Requiring the Play services SEND permission limits delivery to broadcasters that hold
        // it. The null handler makes onReceive run on the main thread.
        phoneVerificationStepTwoFragment.requireContext().registerReceiver(phoneVerificationStepTwoFragment.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
}
