/*
 * Holds the username argument for the account-locked dialog and rebuilds it from a Bundle.
 * fromBundle sets the class loader, then requires a non-null username string and throws
 * IllegalArgumentException otherwise.
 */
package app.onboarding.accountlocked

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountLockedDialogFragmentArgs(
    @JvmField val username: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountLockedDialogFragmentArgs {
            bundle.setClassLoader(AccountLockedDialogFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null fail with different messages, so both checks
            // are needed.
            if (!bundle.containsKey("username")) {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            return AccountLockedDialogFragmentArgs(
                username = bundle.getString("username")
                    ?: throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
