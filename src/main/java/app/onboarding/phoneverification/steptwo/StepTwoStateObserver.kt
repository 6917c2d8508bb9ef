/*
 * Turns one-shot view commands into fragment actions: going back, picking the next screen after
 * verification, or starting the resend timer. After verification, a non-blank password argument
 * leads to the reset-password success screen. Otherwise, devices below Android P go to the
 * permission screen, and newer ones go to the biometric screen only when biometrics look usable.
 */
package app.onboarding.phoneverification.steptwo

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment

class StepTwoStateObserver(
    private val fragment: PhoneVerificationStepTwoFragment,
) : Observer<ViewCommand> {

    override fun onChanged(viewCommand: ViewCommand) {
        when (viewCommand) {
            is ViewCommand.GoBackCommand -> {
                fragment.navController.navigateUp()
            }
            is ViewCommand.NavigateAfterVerifyCommand -> {
                // Password is checked first, so a reset flow never reaches the biometric or
                // permission screens; the username is reset before navigating.
                if (!fragment.navArgs.password.isNullOrBlank()) {
                    fragment.resetUserName()
                    fragment.navController.navigate(R.id.action_phoneVerificationStepTwoFragment_to_resetPasswordSuccessFragment, null)
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    fragment.navController.navigate(R.id.action_phoneVerificationStepTwoFragment_to_permissionFragment, null)
                } else {
                    val context = fragment.requireContext()
                    val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    val hasBiometricPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // All three must hold: a secure lock screen, USE_BIOMETRIC granted, and
                        // fingerprint or face hardware. For example, a fingerprint device with no
                        // screen lock configured goes to the permission screen.
                        keyguard.isKeyguardSecure && ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC)
                            .run { this == PackageManager.PERMISSION_GRANTED } &&
                                (
                                    context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) ||
                                        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FACE)
                                    )
                    } else {
                        false
                    }
                    if (hasBiometricPermission) {
                        fragment.navController.navigate(R.id.action_phoneVerificationStepTwoFragment_to_biometricFragment, null)
                    } else {
                        fragment.navController.navigate(R.id.action_phoneVerificationStepTwoFragment_to_permissionFragment, null)
                    }
                }
            }
            is ViewCommand.ShowErrorCommand -> {
                // Reached after sendOtp posts ShowErrorCommand following a successful OTP request.
                fragment.startResendTimer()
            }
        }
    }
}
