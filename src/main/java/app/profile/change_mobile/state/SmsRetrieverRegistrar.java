/*
 * Once the SMS Retriever start task succeeds, creates a receiver for retrieved-SMS broadcasts,
 * wires it to the verify-code fragment and registers it on the fragment's context.
 */
package app.profile.change_mobile.state;

import android.content.IntentFilter;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;

import app.onboarding.phoneverification.steptwo.SmsRetrieverReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class SmsRetrieverRegistrar implements OnSuccessListener {
    public final ChangeMobileVerifyCodeFragment fragment;

    public SmsRetrieverRegistrar(ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment) {
        this.fragment = changeMobileVerifyCodeFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment = this.fragment;
        Void voidR = (Void) obj;
        int i = ChangeMobileVerifyCodeFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(changeMobileVerifyCodeFragment, "this$0");
        SmsRetrieverReceiver smsRetrieverReceiver = new SmsRetrieverReceiver();
        // Incoming messages are routed to a ChangeMobileVerifyCodeIntentHandler bound to this
        // fragment.
        ChangeMobileVerifyCodeIntentHandler changeMobileVerifyCodeIntentHandler = new ChangeMobileVerifyCodeIntentHandler(changeMobileVerifyCodeFragment);
        Intrinsics.checkNotNullParameter(changeMobileVerifyCodeIntentHandler, "<set-?>");
        smsRetrieverReceiver.smsBroadcastReceiverListener = changeMobileVerifyCodeIntentHandler;
        // Stored on the fragment before registering, because the register call reads the field.
        changeMobileVerifyCodeFragment.smsReceiver = smsRetrieverReceiver;
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // The permission argument limits senders to apps holding the retriever SEND permission; a
        // null handler delivers on the main thread.
        changeMobileVerifyCodeFragment.requireContext().registerReceiver(changeMobileVerifyCodeFragment.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
}
