/*
 * Holds the verify-code screen's arguments and rebuilds them from a navigation Bundle, checking
 * current_number, then phoneNumber, then password. All three keys must be present or
 * IllegalArgumentException is thrown, but only current_number and password must be non-null.
 */
package app.profile.change_mobile.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeMobileVerifyCodeFragmentArgs(
    val currentNumber: String,
    val phoneNumber: String?,
    val password: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileVerifyCodeFragmentArgs {
            bundle.classLoader = ChangeMobileVerifyCodeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("current_number")) {
                throw IllegalArgumentException("Required argument \"current_number\" is missing and does not have an android:defaultValue")
            }
            val currentNumber : String? = bundle.getString("current_number")
            if (currentNumber == null) {
                throw IllegalArgumentException("Argument \"current_number\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // phoneNumber may be stored as null; it is passed through unchanged, matching its
            // nullable property.
            val phoneNumber : String? = bundle.getString("phoneNumber")
            if (!bundle.containsKey("password")) {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val password : String? = bundle.getString("password")
            if (password == null) {
                throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
            }
            return ChangeMobileVerifyCodeFragmentArgs(currentNumber, phoneNumber, password)
        }
    }
}
