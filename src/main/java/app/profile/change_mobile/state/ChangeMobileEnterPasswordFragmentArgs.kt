/*
 * Carries the single Int type argument of the enter-password screen, read from a navigation
 * Bundle.
 */
package app.profile.change_mobile.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeMobileEnterPasswordFragmentArgs(
    val type: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileEnterPasswordFragmentArgs {
            bundle.classLoader = ChangeMobileEnterPasswordFragmentArgs::class.java.classLoader
            // Unlike the string arguments, only the key's presence is checked here, since getInt
            // returns a primitive.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val type : Int? = bundle.getInt("type")

            return ChangeMobileEnterPasswordFragmentArgs(type!!)
        }
    }
}
