/*
 * Holds the three string arguments passed to the enter-number screen and rebuilds them from a
 * navigation Bundle. fromBundle checks each key in turn: password, then current_number, then
 * oldPhoneCode. It throws IllegalArgumentException on the first key that is absent or holds null,
 * so a partly filled instance is never built.
 */
package app.profile.change_mobile.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeMobileEnterNumberFragmentArgs(
    @JvmField val password: String,
    @JvmField val currentNumber: String,
    val oldPhoneCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileEnterNumberFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its values with
            // this class's loader.
            bundle.classLoader = ChangeMobileEnterNumberFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("password")) {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val password : String? = bundle.getString("password")
            if (password == null) {
                throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
            }
            // The Bundle key current_number maps to the property currentNumber, while oldPhoneCode
            // uses the same spelling as its property.
            if (!bundle.containsKey("current_number")) {
                throw IllegalArgumentException("Required argument \"current_number\" is missing and does not have an android:defaultValue")
            }
            val currentNumber : String? = bundle.getString("current_number")
            if (currentNumber == null) {
                throw IllegalArgumentException("Argument \"current_number\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("oldPhoneCode")) {
                throw IllegalArgumentException("Required argument \"oldPhoneCode\" is missing and does not have an android:defaultValue")
            }
            val oldPhoneCode : String? = bundle.getString("oldPhoneCode")
            if (oldPhoneCode == null) {
                throw IllegalArgumentException("Argument \"oldPhoneCode\" is marked as non-null but was passed a null value.")
            }
            return ChangeMobileEnterNumberFragmentArgs(password, currentNumber, oldPhoneCode)
        }
    }
}
