/*
 * Forwards framework BiometricPrompt results to the holder's callback: an error passes its text
 * and code, while success passes two nulls, so callers can tell the two apart by the null code.
 */
package app.core.prefs

import android.annotation.SuppressLint
import android.hardware.biometrics.BiometricPrompt

class FingerprintAuthCallback(private val prompt: BiometricPromptHolder) :
    BiometricPrompt.AuthenticationCallback() {

    @SuppressLint("NewApi")
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)
            prompt.callback?.invoke(errString.toString(), errorCode)

    }

    @SuppressLint("NewApi")
    override fun onAuthenticationSucceeded(
        result: BiometricPrompt.AuthenticationResult?) {
            super.onAuthenticationSucceeded(result)
            prompt.callback?.invoke(null, null)

    }
}
