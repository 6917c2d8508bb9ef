/*
 * Reads the step-two screen's navigation arguments from a Bundle, treating phoneNumber and
 * password as optional and failing fast when a required one is absent.
 */
package app.onboarding.phoneverification.steptwo

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhoneVerificationStepTwoFragmentArgs(
    val phoneNumber: String?,
    val username: String,
    val password: String?,
    val maskedPhone: String,
    val retryAfter: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneVerificationStepTwoFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels its values with this
            // app's classes.
            bundle.classLoader = PhoneVerificationStepTwoFragmentArgs::class.java.classLoader

            return PhoneVerificationStepTwoFragmentArgs(
                phoneNumber = if (bundle.containsKey("phoneNumber")) bundle.getString("phoneNumber") else null,
                username = if (bundle.containsKey("username")) {
                    // A key that is present but holds null is rejected in the same way as a
                    // missing key.
                    bundle.getString("username") ?: throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
                },
                password = if (bundle.containsKey("password")) bundle.getString("password") else null,
                maskedPhone = if (bundle.containsKey("maskedPhone")) {
                    bundle.getString("maskedPhone") ?: throw IllegalArgumentException("Argument \"maskedPhone\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"maskedPhone\" is missing and does not have an android:defaultValue")
                },
                retryAfter = if (bundle.containsKey("retryAfter")) bundle.getInt("retryAfter") else {
                    // retryAfter has no fallback: a bundle holding username and maskedPhone but no
                    // retryAfter key throws here instead of defaulting to zero.
                    throw IllegalArgumentException("Required argument \"retryAfter\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
