/*
 * Runs a whole registration from the login hub to home and checks which onboarding screens appear,
 * depending on the device. signUpAndEnterTheCode fills the form, reads the one-time code the
 * server generated and types it on the keypad, leaving the activity wherever verification leads.
 * With a secure keyguard, the biometric permission and the face feature set on Robolectric shadows
 * before launch, the biometric offer comes first; with none of them set, the code leads straight
 * to the permissions. The long path then accepts the terms and the consent, and checks on the
 * server that the account signs in and holds the agreements.
 */
package com.telrobex.android.feature_onboarding.ui.signup

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.CheckBox
import app.auth.data.ServerRig
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.all
import com.telrobex.android.feature_onboarding.edits
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import com.telrobex.android.feature_onboarding.typeOnKeypad
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new account from the login hub to home: sign-up, the code sent to the phone, the biometric offer, the permissions. */
@RunWith(RobolectricTestRunner::class)
class SignUpToHomeTest {
    /**
     * The settle times are waits on the main looper, so network responses and navigation have
     * landed before the next step reads the screen.
     */
    private fun AppHost.signUpAndEnterTheCode(): NavHostActivity {
        val activity = launch()
        settle(3000)
        activity.navController.navigate(Uri.parse("mula://loginFragment"))
        settle(300)
        activity.screen().tap(R.string.label_login_screen_create_account)
        settle(300)
        val (username, password, _, phone) = activity.screen().edits()
        username.setText("mali")
        password.setText("secret1")
        phone.setText("812345678")
        settle(300)
        activity.screen().tap(R.string.button_signup_screen_sign_up)
        settle(1500)
        // The code is taken from the server's own record, so no SMS is needed; !! fails the test
        // if no registration code was issued.
        activity.typeOnKeypad(server.backend().otpFor("mali", "registration")!!)
        settle(2000)
        return activity
    }

    @Test
    fun aNewAccountOnALockedFaceDeviceReachesHome() = AppHost().use { host ->
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // These three shadow settings are made before sign-up, because the screen that follows the
        // code depends on them.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FACE, true)

        val activity = host.signUpAndEnterTheCode()
        assertEquals("biometricFragment", host.destinationName(activity))
        // Tapping the face-scan description moves on to the permission screen.
        activity.screen().tap(R.string.label_biometric_screen_facescan_description)
        host.settle(300)
        assertEquals("permissionFragment", host.destinationName(activity))
        activity.screen().tap(R.string.button_permission_allow)
        host.settle(300)
        // Robolectric records the runtime permission request instead of showing a dialog. Granting
        // the permissions and calling onRequestPermissionsResult with every one granted plays the
        // user's acceptance back into the activity.
        val prompt = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*prompt.requestedPermissions)
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
            IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        host.settle(2000)
        // home sends an account that has agreed to nothing to the terms, then to the consents
        assertEquals("termsAndConditionsFragment", host.destinationName(activity))
        // single() requires the terms screen to have exactly one checkbox; it is ticked before
        // accepting.
        activity.screen().all().filterIsInstance<CheckBox>().single().performClick()
        host.settle(300)
        activity.screen().tap(R.string.button_terms_screen_accept)
        host.settle(2000)
        assertEquals("consentFragment", host.destinationName(activity))
        activity.screen().tap(R.string.button_consent_screen_agree)
        host.settle(3000)
        assertEquals("homeDeepLink", host.destinationName(activity))
        // the server holds a verified account that signs in with the new password and has agreed to the terms and the required consent
        val rig = ServerRig(host.server)
        rig.login("mali", "secret1")
        // Sorting makes the comparison independent of the order in which the profile lists the
        // agreement ids.
        assertEquals(listOf("1", "2", "3"), runBlocking { rig.repository.getUserProfile() }.getUserAgreementStatus().sorted())
    }

    @Test
    fun withoutAScreenLockTheCodeLeadsToThePermissions() = AppHost().use { host ->
        val activity = host.signUpAndEnterTheCode()
        // No keyguard, biometric permission or face feature is set here, so the biometric offer is
        // skipped.
        assertEquals("permissionFragment", host.destinationName(activity))
    }
}
