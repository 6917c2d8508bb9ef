/*
 * Bridges SMS retriever callbacks to the fragment by launching the consent screen, whose result
 * returns to the fragment under request code 305.
 */
package app.onboarding.phoneverification.steptwo

import android.content.Intent
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment

class SmsConsentListener(
    private val fragment: PhoneVerificationStepTwoFragment,
) : SmsRetrieverReceiver.SmsRetrieverListener {

    override fun onConsentIntent(intent: Intent?) {
        intent?.let {
            fragment.startActivityForResult(it, 305)
        }
    }

    override fun onTimeout() {
    }
}
