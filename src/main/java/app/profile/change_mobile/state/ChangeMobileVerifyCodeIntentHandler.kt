/*
 * Receives SMS retriever callbacks for the verify-code fragment and starts the consent intent from
 * that fragment.
 */
package app.profile.change_mobile.state

import android.content.Intent
import app.onboarding.phoneverification.steptwo.SmsRetrieverReceiver
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment

class ChangeMobileVerifyCodeIntentHandler(private val fragment: ChangeMobileVerifyCodeFragment) : SmsRetrieverReceiver.SmsRetrieverListener{

    override fun onConsentIntent(intent: Intent?) {
        // A null intent is ignored, so nothing is launched.
        intent?.let {
            // 305 is the request code for the started activity
            fragment.startActivityForResult(it, 305)
        }

    }

    override fun onTimeout() {

    }
}
