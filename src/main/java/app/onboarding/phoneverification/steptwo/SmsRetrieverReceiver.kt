/*
 * Handles SMS retriever broadcasts and passes the outcome to a single listener: a consent intent
 * on success or a timeout notice; any other status code or action is ignored.
 */
package app.onboarding.phoneverification.steptwo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver : BroadcastReceiver() {

    /**
     * Must be assigned before the first broadcast arrives, or reading this lateinit property
     * throws.
     */
    lateinit var smsBroadcastReceiverListener: SmsRetrieverListener

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            // The status extra must be present; casting a missing value to the non-null Status
            // throws.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    smsBroadcastReceiverListener.onConsentIntent(consentIntent)
                }
                CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastReceiverListener.onTimeout()
                }
            }
        }
    }

    interface SmsRetrieverListener {

        fun onConsentIntent(consentIntent: Intent?)

        fun onTimeout()
    }
}
